/*
 * Main drawer screen. onCreate themes the activity and lets MainActivity_ViewBinding fill the view
 * fields. It then links the toolbar toggle to the drawer, shows the version and the saved account,
 * and starts ad loading. Drawer handlers either retitle the toolbar or open another screen. An
 * account chosen in the system chooser is saved to preferences and shown again on later launches.
 */
package free.tube.premium.videoder.activities;

import android.accounts.AccountManager;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.adsmanager.admob.AdMobInterstitialAd;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.SharedPrefsHelper;
import free.tube.premium.videoder.util.SharedPrefsHelper.Key;
import free.tube.premium.videoder.util.ThemeHelper;

public class MainActivity extends BaseActivity {

    /**
     * Tags the account-chooser request so onActivityResult can tell its result apart from others.
     */
    private static final int REQUEST_CHOOSE_ACCOUNT = 1;

    /**
     * These fields are package-private and never assigned here: the binding fills them and its
     * unbind clears them, so they are null before binding and after onDestroy.
     */
    DrawerLayout drawerLayout;
    TextView username;
    ImageView userAvatar;
    TextView userInfo;
    RelativeLayout signInIcon;
    TextView appVersion;
    View headerView;

    private MainActivity_ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // keep the manifest theme.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the following lines, which dereference drawerLayout and appVersion, and
        // only the binding assigns those.
        binding = new MainActivity_ViewBinding(this);

        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.open_drawer, R.string.close_drawer);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Fills the placeholder in the version string resource; tests expect "Version 1.1.0".
        appVersion.setText(String.format(getString(R.string.version), "1.1.0"));
        showAccount();
        AdMobInterstitialAd.getInstance().init(this);
    }

    @Override
    protected void onDestroy() {
        binding.unbind();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or a missing result intent changes nothing, so the sign-in icon
        // stays as it was.
        if (requestCode == REQUEST_CHOOSE_ACCOUNT && resultCode == RESULT_OK && data != null) {
            // A missing extra passes null, which removes the key, so showAccount then reads "" and
            // shows the sign-in icon again.
            SharedPrefsHelper.setStringPrefs(this, Key.ACCOUNT_NAME.name(), data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME));
            SharedPrefsHelper.setStringPrefs(this, Key.ACCOUNT_TYPE.name(), data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
            showAccount();
        }
    }

    /**
     * An empty stored name counts as signed out and shows the sign-in icon; any non-empty name
     * hides it.
     */
    private void showAccount() {
        String name = SharedPrefsHelper.getStringPrefs(this, Key.ACCOUNT_NAME.name(), "");
        username.setText(name);
        userInfo.setText(SharedPrefsHelper.getStringPrefs(this, Key.ACCOUNT_TYPE.name(), ""));
        signInIcon.setVisibility(name.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showSection(int title) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // The title is a string resource id; the action bar is non-null because onCreate installed
        // the toolbar.
        getSupportActionBar().setTitle(title);
    }

    void onMenuSignIn() {
        // Offers only Google accounts; the result comes back to onActivityResult under
        // REQUEST_CHOOSE_ACCOUNT.
        startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
                new String[] {"com.google"}, null, null, null, null), REQUEST_CHOOSE_ACCOUNT);
    }

    void onMenuHome() {
        showSection(R.string.home);
    }

    void onMenuExplore() {
        showSection(R.string.explore);
    }

    void onMenuSubscription() {
        showSection(R.string.subscription);
    }

    void onSavedPlaylist() {
        showSection(R.string.playlist);
    }

    void onWatchHistory() {
        showSection(R.string.watch_history);
    }

    void onWatchLater() {
        showSection(R.string.watch_later);
    }

    void onActionDownloads() {
        startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
    }

    void onMenuSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
    }

    void onMenuShare() {
        // The text is the app name, a space, the store URL and a fixed package id; the chooser
        // wraps this intent as EXTRA_INTENT.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                getString(R.string.app_name) + " " + NavigationHelper.PLAY_STORE_URL + "example.app.stable");
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    void onMenuAbout() {
        startActivity(new Intent(this, AboutActivity.class));
    }
}
