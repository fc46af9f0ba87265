/*
 * Robolectric tests that drive the app's screens end to end: splash timing and locale setup,
 * drawer entries and binding teardown, and sign-in persistence. They also cover the About links,
 * the asset-served pages and platform factory helpers. Clicks go through real views, the paused
 * main looper advances in virtual time, and started activities are read from each shadow.
 */
package free.tube.premium.videoder.activities;

import static android.os.Looper.getMainLooper;
import static androidx.preference.PreferenceCategoryApiHelper.*;
import static androidx.core.view.GravityCompat.START;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.view.*;
import android.webkit.*;
import android.widget.TextView;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.util.*;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.schabi.newpipe.extractor.NewPipe;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The web store link that NavigationHelper builds for the fixed package id.
     */
    private static final String WEB = "https://play.google.com/store/apps/details?id=example.app.stable";

    /**
     * Runs every main-looper task due within the given virtual time; 0 runs only what is already
     * due.
     */
    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the intent the click started, or null when it only changed the screen; idle(0) first
     * runs handlers the click posted.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void splashSetsUpNewPipeAndOpensMainAfterTwoSeconds() {
        // A full create-to-destroy cycle runs first, so the test also fails if tearing down a
        // splash throws.
        Robolectric.buildActivity(SplashActivity.class).setup().destroy();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertEquals("Version 1.1.0", text(splash, R.id.version));
        // Expects NewPipe and the preferences to hold the same en and US codes once the splash is
        // set up.
        assertEquals("en", NewPipe.getPreferredLocalization().getLanguageCode());
        assertEquals("US", NewPipe.getPreferredContentCountry().getCountryCode());
        assertEquals("US", SharedPrefsHelper.getStringPrefs(splash, "COUNTRY_CODE", null));
        assertEquals("en", SharedPrefsHelper.getStringPrefs(splash, "LANGUAGE_CODE", null));
        // Pins the delay: nothing is started at 1800 ms, and exactly one MainActivity start
        // appears once 2000 ms have passed.
        idle(1800);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void drawerEntriesDoWhatTheirNamesSayAndUnbindOnce() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int id : new int[] {R.id.menu_home, R.id.menu_explore, R.id.menu_subscription, R.id.menu_playlist,
                R.id.menu_watch_history, R.id.menu_watch_later}) {
            // The drawer is opened without animation so each entry starts from a fully open
            // drawer.
            main.drawerLayout.openDrawer(START, false);
            // Null means the entry started no activity.
            assertNull(click(main, id));
            idle(1000);
            // The drawer closes with an animated scroll; after time passes, computeScroll lets it
            // settle so isDrawerOpen can report false.
            main.drawerLayout.computeScroll();
            idle(0);
            assertFalse(main.drawerLayout.isDrawerOpen(START));
            // Each entry's own label becomes the toolbar title.
            assertEquals(text(main, id), main.getSupportActionBar().getTitle());
        }
        assertEquals("android.intent.action.VIEW_DOWNLOADS", click(main, R.id.menu_downloads).getAction());
        assertEquals("package:free.tube.premium.videoder", click(main, R.id.menu_settings).getDataString());
        Intent share = click(main, R.id.menu_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Tube Player " + WEB, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(AboutActivity.class.getName(), click(main, R.id.menu_about).getComponent().getClassName());
        // A second binding over the same activity: unbind clears the fields it set, and a repeated
        // unbind throws IllegalStateException.
        MainActivity_ViewBinding binding = new MainActivity_ViewBinding(main);
        binding.unbind();
        assertNull(main.headerView);
        assertEquals("Bindings already cleared.", assertThrows(IllegalStateException.class, binding::unbind).getMessage());
    }

    @Test
    public void signInShowsTheChosenAccountAgainAtNextStart() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent chooser = click(main, R.id.menu_sign_in);
        // A cancelled result must leave the sign-in icon visible.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, main.signInIcon.getVisibility());
        // "authAccount" and "accountType" are the values of AccountManager.KEY_ACCOUNT_NAME and
        // KEY_ACCOUNT_TYPE.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("authAccount", "me@example.com").putExtra("accountType", "com.google"));
        assertEquals(View.GONE, main.signInIcon.getVisibility());
        // A fresh activity in the same test shares the saved preferences, which shows the account
        // survives a restart.
        MainActivity next = Robolectric.setupActivity(MainActivity.class);
        assertEquals("me@example.com", next.username.getText().toString());
        assertEquals("com.google", next.userInfo.getText().toString());
    }

    @Test
    public void aboutOpensStoreMailAndPagesServedFromAssets() throws Exception {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("About us", about.getSupportActionBar().getTitle());
        assertEquals("Version 1.1.0", text(about, R.id.app_version));
        for (int id : new int[] {R.id.menu_check_update, R.id.menu_rate_us}) {
            // Both entries target the market: listing, which NavigationHelper tries first.
            assertEquals("market://details?id=example.app.stable", click(about, id).getDataString());
        }
        Intent mail = click(about, R.id.menu_feedback);
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        assertEquals("[Android] Tube Player", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String[] titles = {"Terms of use", "Privacy policy"};
        String[] pages = {"tos", "privacy"};
        int[] entries = {R.id.menu_tos, R.id.menu_privacy};
        for (int i = 0; i < 2; i++) {
            // The started intent launches TosActivity, whose title, loaded URL and asset-served
            // page are checked.
            TosActivity tos = Robolectric.buildActivity(TosActivity.class, click(about, entries[i])).setup().get();
            assertEquals(titles[i], tos.getSupportActionBar().getTitle());
            WebView web = tos.findViewById(R.id.web_view);
            String url = "https://appassets.androidplatform.net/assets/" + pages[i] + ".html";
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
            WebResourceResponse page = shadowOf(web).getWebViewClient().shouldInterceptRequest(web, url);
            // The page body must come from the bundled asset, which shows the title text.
            assertTrue(new String(page.getData().readAllBytes()).contains(titles[i]));
        }
        // Taps the first touchable in the About toolbar, expected to be the up button, which must
        // finish the activity.
        about.findViewById(R.id.default_toolbar).getTouchables().get(0).performClick();
        assertTrue(about.isFinishing());
        Intent[] started = new Intent[1];
        // This wrapper refuses market: intents to force the web fallback and records the last
        // intent it receives.
        NavigationHelper.openGooglePlayStore(new ContextWrapper(about) {
            @Override
            public void startActivity(Intent intent) {
                if ("market".equals(intent.getScheme())) {
                    throw new ActivityNotFoundException();
                }
                started[0] = intent;
            }
        }, "example.app.stable");
        assertEquals(WEB, started[0].getDataString());
    }

    @Test
    public void platformFactoriesBuildTheirObjectsAndAnEmptyMapIsRefused() {
        // Expects the helper to pass its third argument through as the uid.
        assertEquals(3, newRemoteUserInfo("app", 2, 3).getUid());
        Insets low = Insets.of(1, 2, 3, 4);
        int bars = WindowInsets.Type.statusBars();
        assertEquals(low, newWindowInsetsBuilder(new WindowInsets.Builder().setInsets(bars, low).build()).build().getInsets(bars));
        assertEquals(low, newBounds(low, Insets.NONE).getLowerBound());
        assertEquals(300, newWindowInsetsAnimation(bars, null, 300).getDurationMillis());
        HashMap<Region, View> targets = new HashMap<>();
        // An empty region map must be refused with IllegalArgumentException; a map with one entry
        // gives one region.
        assertThrows(IllegalArgumentException.class, () -> newTouchDelegateInfo(targets));
        targets.put(new Region(0, 0, 1, 1), new View(RuntimeEnvironment.getApplication()));
        assertEquals(1, newTouchDelegateInfo(targets).getRegionCount());
    }
}
