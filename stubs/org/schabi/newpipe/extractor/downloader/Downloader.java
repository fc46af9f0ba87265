// Stand-in for NewPipe Extractor, which these machines can't fetch.
package org.schabi.newpipe.extractor.downloader;

public abstract class Downloader {
}
