/*
 * Shows one page in a WebView, with the toolbar title and start URL taken from intent extras keyed
 * by Extra names. Requests go through a WebViewAssetLoader, so URLs under /assets/ on its default
 * domain are answered from the app's bundled assets.
 */
package free.tube.premium.videoder.activities;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebViewAssetLoader;

import free.tube.premium.videoder.R;
import free.tube.premium.videoder.base.BaseActivity;
import free.tube.premium.videoder.util.ThemeHelper;

public class TosActivity extends BaseActivity {

    /**
     * Extras are keyed by each constant's name(), e.g. "TITLE", so callers must use these same
     * strings.
     */
    public enum Extra {
        TITLE, URL
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeHelper.getSettingsThemeStyle(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tos);

        Toolbar toolbar = findViewById(R.id.default_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra(Extra.TITLE.name()));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow acts as Back and finishes this screen.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", new WebViewAssetLoader.AssetsPathHandler(this))
                .build();
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The loader returns null for URLs it doesn't handle, and a null response lets the
                // WebView load them normally.
                return assetLoader.shouldInterceptRequest(Uri.parse(url));
            }
        });
        webView.loadUrl(getIntent().getStringExtra(Extra.URL.name()));
    }
}
