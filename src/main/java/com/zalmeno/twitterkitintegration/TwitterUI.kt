package com.zalmeno.twitterkitintegration

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zalmeno.digitallicence.R

/**
 * Shows the timeline of the Twitter account named by the "twitter" argument, as its page on
 * twitter.com in a WebView; links open in the same view.
 */
class TwitterUI : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.fragment_twitter_ui, container, false)
        val webView = v.findViewById<WebView>(R.id.fragment_twitter_ui_webview)

        webView.settings.javaScriptEnabled = true
        // The same text size the other content screens use.
        webView.settings.defaultFontSize = activity.getSharedPreferences("textSize", Context.MODE_PRIVATE).getInt("textSize", 17)
        // Keeps link taps inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(TIMELINE_URL + arguments.getString("twitter"))

        return v
    }

    companion object {
        private const val TIMELINE_URL = "https://twitter.com/"
    }
}
