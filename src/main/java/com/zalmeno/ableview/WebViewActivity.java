package com.zalmeno.ableview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalmeno.ablecore.AbleApplication;

/**
 * The in-app browser: shows the web page given in the "link" extra. Links on it open here too, and
 * Back goes back through the pages seen before leaving the screen.
 */
public class WebViewActivity extends AppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // The linked pages may need scripts, so JavaScript is on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String link = getIntent().getStringExtra("link");
        // With the base-URL setting, the Safety Centre site (AbleApplication's link) is loaded from
        // that server, keeping its path, as in WebViewFragment.
        if (link.startsWith(AbleApplication.getInstance().getSafetyCentreLink())) {
            link = AbleApplication.getInstance().onBaseUrl(link);
        }
        webView.loadUrl(link);
    }

    @Override
    public void onBackPressed() {
        // Back steps through this WebView's own history first, and leaves the screen only when
        // there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
