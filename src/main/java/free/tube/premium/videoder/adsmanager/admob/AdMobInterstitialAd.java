package free.tube.premium.videoder.adsmanager.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.SharedPrefsHelper;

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
                new AdRequest.Builder().build(), new AdMobInterstitialAd$1(this, activity));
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
                (long) INTERSTITIAL_CAP_DEFAULT);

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
}
