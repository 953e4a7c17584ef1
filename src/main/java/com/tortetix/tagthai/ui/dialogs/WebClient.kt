package com.tortetix.tagthai.ui.dialogs

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands each loaded page's address to the page's JS bridge ("android", FacebookDialogFragment's
 * JavaScriptInterface), which looks for the sign-in redirect and its code.
 */
class WebClient : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        view.loadUrl("javascript:android.onUrlChange(window.location.href)")
    }
}
