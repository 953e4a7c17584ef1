/*
 * Overrides onJsAlert only to delegate to the default WebChromeClient handling, so JavaScript
 * alerts behave as the base class defines.
 */
package app.ui.dialogs;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsAlertChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        return super.onJsAlert(webView, str, str2, jsResult);
    }
}
