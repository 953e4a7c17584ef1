/*
 * Shows a full-screen dialog with a WebView that opens a Facebook OAuth login page, then reads the
 * authorization code from the redirect URL. When script in the page calls onUrlChange through the
 * bridge registered as "android", the URL is checked for the login-success and error markers. The
 * code parameter is then extracted and passed to FacebookDialogNavigation to get navigation
 * directions. A page-view analytics event is logged each time the view is created.
 */
package com.tortetix.tagthai.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import com.tortetix.tagthai.R
import app.analytics.BiViewModel
import app.ui.dialogs.FacebookDialogNavigation
import app.ui.dialogs.JsAlertChromeClient
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController

class FacebookDialogFragment : DialogFragment() {

    /**
     * Substring that marks the redirect URL of a finished login.
     */
    private val checkLogin: String = "connect/login_success"
    /**
     * A success URL that also contains this substring anywhere is ignored, so no navigation
     * happens.
     */
    private val checkError: String = "error"

    /**
     * Obtained with sharedViewModel, so it is shared beyond this fragment, while biViewModel is
     * scoped to this fragment alone.
     */
    private val dialogViewModel: DialogViewModel by sharedViewModel()
    private val biViewModel: BiViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_facebook_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val facebookWebView = requireView().findViewById<WebView>(R.id.facebookWebView)
        facebookWebView.settings.javaScriptEnabled = true
        facebookWebView.settings.loadWithOverviewMode = true
        facebookWebView.settings.useWideViewPort = true
        // Only methods annotated with @JavascriptInterface, here onUrlChange, can be called from
        // page script.
        facebookWebView.addJavascriptInterface(JavaScriptInterface(), "android")

        facebookWebView.settings.builtInZoomControls = true

        val webClient = WebClient()
        val jsAlertChromeClient = JsAlertChromeClient()

        facebookWebView.webViewClient = webClient
        facebookWebView.webChromeClient = jsAlertChromeClient

        // The redirect_uri points at the login_success page, which is what checkLogin matches.
        facebookWebView.loadUrl("https://www.facebook.com/v4.0/dialog/oauth?client_id=YOUR_FACEBOOK_APP_ID&redirect_uri=https%3A%2F%2Fwww.facebook.com%2Fconnect%2Flogin_success.html&state=register")

        biViewModel.allPageClick(PolicyEnum.PERSONAL_INFO,
                PageEnum.AUTHENTICATION_FACEBOOK_REGISTER,
                "VIEW_FACEBOOK_REGISTER_PAGE",
                mutableListOf()
        )
    }

    inner class JavaScriptInterface {
        @JavascriptInterface
        fun onUrlChange(url: String) {
            if (url.contains(checkLogin)) {
                if (!url.contains(checkError)) {
                    var codeParams = emptyList<String>()

                    // For ".../login_success.html?code=ab&state=register", the second piece is
                    // "code=ab&state=register", which the loop then splits on "&".
                    val params = url.split("?")
                    for (param in params) {
                        if (param.contains("code")) {
                            codeParams = param.split("&")
                            break
                        }
                    }

                    // Stays empty if no "code" pair is found, and the empty value is still passed
                    // to getDirections.
                    var oauthCode = ""
                    for (codeParam in codeParams) {
                        // For "code=ab" this gives ["code", "ab"].
                        val codeKeyValue = codeParam.split("=") // name=value

                        if (codeKeyValue[0] == "code") {
                            oauthCode = codeKeyValue[1]
                            break
                        }
                    }

                    // Navigation is posted through the view, so if the view is already gone it is
                    // null and no navigation happens.
                    FacebookDialogNavigation.factory.getDirections(oauthCode).let {
                        // the JS bridge calls in on its own thread; navigation runs on the main thread
                        view?.post { findNavController().navigate(it) }
                    }
                }
            }
        }
    }
}
