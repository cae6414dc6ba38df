/*
 * Methods a WebView page can call from JavaScript once the object is added with
 * addJavascriptInterface; each must keep @JavascriptInterface to stay callable.
 */
package com.ixsafen.blazesdk;

import android.webkit.JavascriptInterface;

public interface WebViewJsInterface {

    @JavascriptInterface
    void postMessage(String message);

    @JavascriptInterface
    void postResponse(String response);

    @JavascriptInterface
    void readyToDisplay();

    @JavascriptInterface
    void hapticFeedback(String type);
}
