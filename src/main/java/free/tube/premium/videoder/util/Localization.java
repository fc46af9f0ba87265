/*
 * Turns the country and language codes saved by AppUtils into NewPipe extractor localization
 * objects, using the default locale's values when nothing is saved.
 */
package free.tube.premium.videoder.util;

import android.content.Context;

import free.tube.premium.videoder.util.SharedPrefsHelper.Key;

import org.schabi.newpipe.extractor.localization.ContentCountry;

import java.util.Locale;

public final class Localization {

    /**
     * The return type is fully qualified because this class has the same simple name. E.g. saved
     * "en" and "US" give a localization of en and US.
     */
    public static org.schabi.newpipe.extractor.localization.Localization getPreferredLocalization(Context context) {
        String language = SharedPrefsHelper.getStringPrefs(context, Key.LANGUAGE_CODE.name(), Locale.getDefault().getLanguage());
        return new org.schabi.newpipe.extractor.localization.Localization(language, getCountryCode(context));
    }

    public static ContentCountry getPreferredContentCountry(Context context) {
        return new ContentCountry(getCountryCode(context));
    }

    private static String getCountryCode(Context context) {
        return SharedPrefsHelper.getStringPrefs(context, Key.COUNTRY_CODE.name(), Locale.getDefault().getCountry());
    }
}
