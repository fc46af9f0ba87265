// Stand-in for NewPipe Extractor.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public final class NewPipe {

    private static Downloader downloader;
    private static Localization localization;
    private static ContentCountry contentCountry;

    public static void init(Downloader d, Localization l, ContentCountry c) {
        downloader = d;
        localization = l;
        contentCountry = c;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static Localization getPreferredLocalization() {
        // Gives null before init; the real library falls back to a default localization.
        return localization;
    }

    public static ContentCountry getPreferredContentCountry() {
        return contentCountry;
    }
}
