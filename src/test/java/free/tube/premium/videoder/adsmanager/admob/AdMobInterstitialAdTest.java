/*
 * Tests AdMobInterstitialAd's frequency cap and load retries against the InterstitialAd class on
 * the test classpath. That class loads successfully on the next looper turn and closes a shown ad
 * at once. The listener counts closes, and show returns the counter as stored after the call.
 */
package free.tube.premium.videoder.adsmanager.admob;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.ads.*;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMobInterstitialAdTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final AdMobInterstitialAd ads = new AdMobInterstitialAd();
    private int closed;

    private long show(long counter) {
        SharedPrefsHelper.setLongPrefs(activity, "INTERSTITIAL_CAP_COUNTER", counter);
        ads.showInterstitialAd(activity, () -> closed++);
        return SharedPrefsHelper.getLongPrefs(activity, "INTERSTITIAL_CAP_COUNTER", 0);
    }

    private void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aLoadedAdShowsAtTheCapAndTheCallerGoesOnWhenItIsDismissed() {
        // No ad is loaded yet, so the counter still rises from 5 to 6 and the listener runs at
        // once.
        assertEquals(6, show(5));
        assertEquals(1, closed);
        ads.init(activity);
        idle(0);
        InterstitialAd loaded = ads.mInterstitialAd;
        // With an ad loaded, counter 4 only counts up to 5. Counter 5 shows the ad, resets the
        // counter to 1 and drops the used ad.
        assertEquals(5, show(4));
        assertEquals(1, show(5));
        assertEquals(3, closed);
        assertNull(ads.mInterstitialAd);
        // The next looper turn delivers a freshly loaded ad.
        idle(0);
        assertNotSame(loaded, ads.mInterstitialAd);
        // A stored cap of 10 raises the threshold, so counter 5 just becomes 6.
        SharedPrefsHelper.setLongPrefs(activity, "INTERSTITIAL_CAP", 10);
        assertEquals(6, show(5));
    }

    @Test
    public void failedLoadsRetryWithBackoffAndAFailedShowLoadsAgain() {
        var callback = new AdMobInterstitialAd.LoadCallback(ads, activity);
        // Each pair is a retry attempt and the delay expected before the reload: 2 s at attempt 0,
        // and 64 s at attempts 5 and 9.
        for (int[] attemptAndSeconds : new int[][] {{0, 2}, {5, 64}, {9, 64}}) {
            ads.retryAttempt = attemptAndSeconds[0];
            callback.onAdFailedToLoad(new LoadAdError());
            // Idling one millisecond short, then the last millisecond, pins the delay exactly.
            idle(attemptAndSeconds[1] * 1000L - 1);
            assertNull(ads.mInterstitialAd);
            idle(1);
            assertNotNull(ads.mInterstitialAd);
        }
        FullScreenContentCallback[] content = new FullScreenContentCallback[1];
        // This ad captures the content callback so the test can report a failed show directly.
        callback.onAdLoaded(new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
                content[0] = fullScreenContentCallback;
            }
        });
        content[0].onAdFailedToShowFullScreenContent(new AdError());
        assertNull(ads.mInterstitialAd);
        idle(0);
        assertNotNull(ads.mInterstitialAd);
    }
}
