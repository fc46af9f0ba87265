/*
 * Picks a country code from the network, then the SIM, then the default locale, taking the first
 * non-empty one. It stores that code upper-cased, together with the locale's language, for
 * Localization to read.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import free.tube.premium.videoder.util.SharedPrefsHelper.Key;

import java.util.Locale;

public final class AppUtils {

    public static void setCountryAndLanguageCode(Context context) {
        Locale locale = Locale.getDefault();
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        String country = telephony.getNetworkCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = telephony.getSimCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = locale.getCountry();
        }
        // Locale.ROOT keeps the casing locale-neutral; e.g. a SIM value of "us" is stored as "US".
        SharedPrefsHelper.setStringPrefs(context, Key.COUNTRY_CODE.name(), country.toUpperCase(Locale.ROOT));
        SharedPrefsHelper.setStringPrefs(context, Key.LANGUAGE_CODE.name(), locale.getLanguage());
    }
}
