/*
 * Smoke test that starts the app's launcher activity and lets two seconds of main-looper time pass
 * so it can start its successor. It then starts that successor too and prints each screen's
 * visible text.
 */
package free.tube.premium.videoder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // If nothing was started within two seconds this is null, and show fails on getComponent.
        show(shadowOf(splash).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        System.out.println(type.getSimpleName() + ": " + ShadowView.innerText(activity.getWindow().getDecorView()));
        return activity;
    }
}
