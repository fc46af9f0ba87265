/*
 * Application class whose one helper forwards a show request and its close listener to the shared
 * AdMobInterstitialAd instance.
 */
package free.tube.premium.videoder;

import android.app.Activity;
import android.app.Application;

import free.tube.premium.videoder.adsmanager.admob.AdMobInterstitialAd;

public class App extends Application {

    public void showAdIfAvailable(Activity activity, AdMobInterstitialAd.AdClosedListener listener) {
        AdMobInterstitialAd.getInstance().showInterstitialAd(activity, listener);
    }
}
