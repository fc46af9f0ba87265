/*
 * Chooses the dark settings theme only when the configuration's night bits say yes; an undefined
 * or "no" night mode gives the light theme.
 */
package free.tube.premium.videoder.util;

import android.content.Context;
import android.content.res.Configuration;

import free.tube.premium.videoder.R;

public final class ThemeHelper {

    public static int getSettingsThemeStyle(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES ? R.style.DarkSettingsTheme : R.style.LightSettingsTheme;
    }
}
