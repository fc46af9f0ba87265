/*
 * Starts outward intents: the store listing for a package, and a feedback email.
 */
package free.tube.premium.videoder.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import free.tube.premium.videoder.R;

public final class NavigationHelper {

    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static void openGooglePlayStore(Context context, String packageName) {
        // The market: scheme needs a store app; without one, startActivity throws
        // ActivityNotFoundException and the same listing opens as a web URL.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URL + packageName)));
        }
    }

    public static void composeEmail(Context context, String subject) {
        Uri mail = Uri.parse("mailto:" + context.getString(R.string.feedback_email));
        // ACTION_SENDTO with a mailto: URI limits the choice to email apps; the address comes from
        // a string resource.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, mail).putExtra(Intent.EXTRA_SUBJECT, subject));
    }
}
