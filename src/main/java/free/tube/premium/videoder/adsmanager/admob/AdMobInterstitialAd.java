package free.tube.premium.videoder.adsmanager.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.SharedPrefsHelper;

import java.util.concurrent.TimeUnit;

/**
 * This is a lazily created, process-wide instance built without locking. It should only be reached
 * from one thread.
 */
public class AdMobInterstitialAd {

    private static final int INTERSTITIAL_CAP_DEFAULT = 5;
    private static AdMobInterstitialAd mInstance;

    /**
     * Counts consecutive load failures. A successful load resets it to 0.
     */
    int retryAttempt;

    InterstitialAd mInterstitialAd;
    AdClosedListener mAdClosedListener;

    public static AdMobInterstitialAd getInstance() {
        if (mInstance == null) {
            mInstance = new AdMobInterstitialAd();
        }
        return mInstance;
    }

    public void init(final Activity activity) {
        loadInterstitialAd(activity);
    }

    final void loadInterstitialAd(final Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit_id),
                new AdRequest.Builder().build(), new LoadCallback(this, activity));
    }

    /**
     * The counter reads as 1 when nothing is stored and grows by one per call, so the first call
     * stores 2. At the cap, with an ad loaded, the ad shows, the listener runs on its dismissal and
     * 1 is saved; else the listener runs at once.
     */
    public void showInterstitialAd(final Activity activity, final AdClosedListener listener) {
        //Check the interstitial cap
        long currentCounter =
                SharedPrefsHelper.getLongPrefs(
                        activity,
                        SharedPrefsHelper.Key.INTERSTITIAL_CAP_COUNTER.name(),
                        1);
        long cap = SharedPrefsHelper.getLongPrefs(
                activity,
                SharedPrefsHelper.Key.INTERSTITIAL_CAP.name(),
                INTERSTITIAL_CAP_DEFAULT);

        if (mInterstitialAd != null && currentCounter >= cap) {
            mAdClosedListener = listener;
            mInterstitialAd.show(activity);
            currentCounter = 0;
        } else {
            listener.onAdClosed();
        }
        //Update the interstitial cap counter
        SharedPrefsHelper.setLongPrefs(
                activity,
                SharedPrefsHelper.Key.INTERSTITIAL_CAP_COUNTER.name(),
                currentCounter + 1);
    }

    /**
     * Called when the ad flow is over, so the caller can continue its navigation.
     */
    public interface AdClosedListener {
        void onAdClosed();
    }

    /**
     * This load callback holds one activity, and that same activity is reused for every reload after a
     * dismissal or a failure.
     */
    static class LoadCallback extends InterstitialAdLoadCallback {

        final AdMobInterstitialAd outer;
        final Activity            activity;

        LoadCallback(final AdMobInterstitialAd outer, final Activity activity) {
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
}
