/*
 * Passes every JavaScript alert from a WebView straight to the default WebChromeClient handling,
 * without changing the arguments or the result.
 */
package app.ui.flight.directions;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AlertWebChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return super.onJsAlert(webView, url, message, jsResult);
    }
}
