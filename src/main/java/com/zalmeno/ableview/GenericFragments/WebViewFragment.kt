/*
 * Shows a web page, named by a URL, in a WebView inside a fragment. The URL comes from the "url"
 * entry of either the argument bundle or saved state, and both go through setArguments. onCreate
 * also reports the URL to Firebase Analytics as the screen name. onCreateView passes the URL
 * through the application's onBaseUrl before loading it, and shows an indefinite Snackbar while
 * each page loads.
 */
package com.zalmeno.ableview.GenericFragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalmeno.ablecore.AbleApplication
import com.zalmeno.ableview.R

class WebViewFragment : Fragment(){

    /**
     * Null when the bundle has no "url"; onCreateView then shows a failure message instead of a
     * page.
     */
    var targetURL: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Saved state uses the same "url" key as the arguments, so it goes through
            // setArguments to restore targetURL.
            setArguments(savedInstanceState)
        }
        FirebaseAnalytics.getInstance(context).setCurrentScreen(activity as Activity, targetURL, "Fragment")
        super.onCreate(savedInstanceState)
    }

    override fun setArguments(bundle: Bundle?) {
        targetURL = bundle!!.getString("url")
        super.setArguments(bundle)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.fragment_web_view, container, false)

        //Load the target URL into the WebView

        if (targetURL == null) {
            // LENGTH_INDEFINITE keeps the message on screen until it is dismissed, and nothing
            // here dismisses it.
            Snackbar.make(v, getString(R.string.failed_to_open), Snackbar.LENGTH_INDEFINITE).show()
        } else {
            val loadingSnackbar = Snackbar.make(v, getString(R.string.loading), Snackbar.LENGTH_INDEFINITE)
            val webView = v.findViewById<WebView>(R.id.fragment_webview_webview)

            webView.settings.javaScriptEnabled = true
            webView.settings.pluginState = WebSettings.PluginState.ON
            // A set base URL takes the place of the page's scheme and host, as NewsTask does for feeds.
            webView.loadUrl(AbleApplication.getInstance().onBaseUrl(targetURL))
            // The font size comes from the "textSize" preference file and falls back to 17 when
            // nothing has been stored.
            webView.settings.defaultFontSize = activity.getSharedPreferences("textSize", Context.MODE_PRIVATE).getInt("textSize", 17)
            webView.settings.builtInZoomControls = true
            // The loading Snackbar is shown when each page starts and dismissed when it finishes,
            // including pages reached through links.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    loadingSnackbar.show()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    loadingSnackbar.dismiss()
                    super.onPageFinished(view, url)
                }
            }
        }

        return v
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle?) {
        // Uses the key that setArguments reads, so onCreate can restore the URL.
        savedInstanceState!!.putString("url", targetURL)
        super.onSaveInstanceState(savedInstanceState)
    }
}
