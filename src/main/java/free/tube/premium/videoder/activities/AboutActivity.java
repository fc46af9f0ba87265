/*
 * Builds the About screen: it applies the settings theme, inflates its view binding, sets up a
 * toolbar whose up arrow acts as back, shows a version label, and wires five menu rows. Two rows
 * pass the same package name to NavigationHelper.openGooglePlayStore, one composes a feedback
 * mail, and two start TosActivity with a title and a page address as extras.
 */
package free.tube.premium.videoder.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.databinding.ActivityAboutBinding;
import free.tube.premium.videoder.util.NavigationHelper;
import free.tube.premium.videoder.util.ThemeHelper;

/**
 * The About screen.
 */
public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the views inflated afterwards are styled
        // by it.
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);

        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initViews looks up the toolbar with findViewById, so it must run after setContentView or
        // the lookup would find nothing.
        initViews();
        initListeners();
    }

    private void initViews() {
        final Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.about_us);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        // Tapping the toolbar's navigation icon behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The shown text is the R.string.version format with the literal version string filled in.
        binding.appVersion.setText(String.format(getString(R.string.version), "1.1.0"));
    }

    private void initListeners() {
        binding.menuCheckUpdate.setOnClickListener(v -> {
            NavigationHelper.openGooglePlayStore(this, "example.app.stable");
        });

        binding.menuRateUs.setOnClickListener(v -> {
            NavigationHelper.openGooglePlayStore(this, "example.app.stable");
        });

        binding.menuFeedback.setOnClickListener(v -> {
            String subject = "[Android] " + getString(R.string.app_name);
            NavigationHelper.composeEmail(this, subject);
        });

        binding.menuTos.setOnClickListener(v -> {
            Intent intent = new Intent(this, TosActivity.class);
            // The extras are keyed by the names of the TosActivity.Extra constants, and the
            // privacy entry below differs only in its title and page.
            intent.putExtra(TosActivity.Extra.TITLE.name(), getString(R.string.term_of_use));
            intent.putExtra(TosActivity.Extra.URL.name(), "https://appassets.androidplatform.net/assets/tos.html");
            startActivity(intent);
        });

        binding.menuPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, TosActivity.class);
            intent.putExtra(TosActivity.Extra.TITLE.name(), getString(R.string.privacy_policy));
            intent.putExtra(TosActivity.Extra.URL.name(), "https://appassets.androidplatform.net/assets/privacy.html");
            startActivity(intent);
        });
    }
}
