/*
 * Reads and writes long and string values in the app's default SharedPreferences, keyed by plain
 * strings that callers build from Key names.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SharedPrefsHelper {

    /**
     * The constant names are the stored keys, so renaming one strands its saved value.
     */
    public enum Key {
        INTERSTITIAL_CAP_COUNTER, INTERSTITIAL_CAP, COUNTRY_CODE, LANGUAGE_CODE, ACCOUNT_NAME, ACCOUNT_TYPE
    }

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static long getLongPrefs(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void setLongPrefs(Context context, String key, long value) {
        // apply updates memory at once and writes to disk in the background.
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static String getStringPrefs(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void setStringPrefs(Context context, String key, String value) {
        // A null value removes the key, so the next read returns the caller's default.
        getPrefs(context).edit().putString(key, value).apply();
    }
}
