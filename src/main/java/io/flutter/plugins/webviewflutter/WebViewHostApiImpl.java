/*
 * Nests a WebView subclass whose constructor passes the context straight to WebView.
 */
package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.webkit.WebView;

public final class WebViewHostApiImpl {
    public static class WebViewPlatformView extends WebView {
        public WebViewPlatformView(Context context) {
            super(context);
        }
    }
}
