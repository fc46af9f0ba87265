/*
 * Shows the version and sets the extractor's localization and content country from the user's
 * preferences. It then stores country and language codes through AppUtils and starts a countdown.
 * When the countdown ends, MainActivity is started, by way of App.showAdIfAvailable when the
 * application is an App. onDestroy cancels the timer, so a closed splash screen does not launch
 * anything.
 */
package free.tube.premium.videoder.activities;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import free.tube.premium.videoder.App;
import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.databinding.ActivitySplashBinding;
import free.tube.premium.videoder.util.AppUtils;
import free.tube.premium.videoder.util.Localization;
import free.tube.premium.videoder.util.ThemeHelper;

import org.schabi.newpipe.extractor.NewPipe;

/**
 * The splash screen before any other activity is launched when opening the app.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Countdown length in seconds; createTimer converts it to milliseconds, so 2 gives 2000 ms.
     */
    private static final long COUNTER_TIME = 2;

    private ActivitySplashBinding binding;

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The timer starts before NewPipe.init, but its callbacks run on this thread's looper, so
        // onFinish cannot fire until onCreate has returned and setup is done.
        createTimer(COUNTER_TIME);
        NewPipe.init(NewPipe.getDownloader(),
                Localization.getPreferredLocalization(this),
                Localization.getPreferredContentCountry(this));
        AppUtils.setCountryAndLanguageCode(this);
        binding.version.setText(String.format(getString(R.string.version), "1.1.0"));
    }

    /***
     * Creates a timer for the given time in seconds.
     * */
    private void createTimer(long time) {
        // Ticks every 1000 ms, but onTick is empty, so only onFinish has any effect.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                Application application = getApplication();
                // If the Application is not an App there is no ad hook, so MainActivity starts
                // directly.
                if (!(application instanceof App)) {
                    startMainActivity();
                    return;
                }

                // Show ads if available
                App app = (App) application;
                app.showAdIfAvailable(SplashActivity.this, () -> startMainActivity());
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from starting MainActivity after this activity
        // has been destroyed.
        timer.cancel();
        super.onDestroy();
    }

    private void startMainActivity() {
        Intent main = new Intent(this, MainActivity.class);
        startActivity(main);
    }
}
