/*
 * Shows one page in a full-screen WebView with JavaScript enabled. start puts the address in the
 * "url" extra and onCreate reads it back.
 */
package com.pellevio.idiomcattle.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 在 WebView 里打开一个网页（如砸金蛋）
 */
class Redfarm_WebActivity : Activity() {

    companion object {
        fun start(activity: Activity, url: String) {
            activity.startActivity(Intent(activity, Redfarm_WebActivity::class.java).putExtra("url", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // The !! throws if the activity is opened without the url extra, so start is the way in.
        webView.loadUrl(intent.getStringExtra("url")!!)
    }
}
