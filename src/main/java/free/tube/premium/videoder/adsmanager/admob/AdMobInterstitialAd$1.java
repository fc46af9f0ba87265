package free.tube.premium.videoder.adsmanager.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.TimeUnit;

/**
 * This load callback holds one activity, and that same activity is reused for every reload after a
 * dismissal or a failure.
 */
class AdMobInterstitialAd$1 extends InterstitialAdLoadCallback {

    final AdMobInterstitialAd outer;
    final Activity            activity;

    AdMobInterstitialAd$1(final AdMobInterstitialAd outer, final Activity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The mInterstitialAd reference will be null until an ad is loaded.
        outer.mInterstitialAd = interstitialAd;
        // Resetting the count makes backoff after a later failure start again from 2 seconds.
        outer.retryAttempt = 0;

        outer.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                outer.mInterstitialAd = null;

                //Invoke callback if it is not null
                if (outer.mAdClosedListener != null) {
                    // The closed listener runs before the reload starts, so the caller never waits
                    // on the next load.
                    outer.mAdClosedListener.onAdClosed();
                }

                //Reload the interstitial ad
                outer.loadInterstitialAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                outer.mInterstitialAd = null;

                //Reload the interstitial ad
                outer.loadInterstitialAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        outer.mInterstitialAd = null;
        outer.retryAttempt++;
        // The delay grows exponentially as 2^min(6, n) seconds. The first failure waits 2 s and
        // the second 4 s, and from the sixth failure on every retry waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, outer.retryAttempt)));

        // The retry is posted to the main looper, and the captured activity stays referenced until
        // it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> outer.loadInterstitialAd(activity), delayMillis);
    }
}
