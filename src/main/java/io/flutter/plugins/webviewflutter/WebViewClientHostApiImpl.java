/*
 * Implements the generated web view client host interface with an instance manager, a creator
 * object and a flutter API object. Its nested WebViewClient subclass keeps the flutter API object
 * given to its constructor and adds no behaviour.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebViewClient;

public final class WebViewClientHostApiImpl implements GeneratedAndroidWebView.WebViewClientHostApi {
    public InstanceManager instanceManager;
    public Object webViewClientCreator;
    public Object flutterApi;

    /** A web view client that holds Dart's side. */
    public static final class WebViewClientImpl extends WebViewClient {
        public final Object flutterApi;

        public WebViewClientImpl(Object flutterApi) {
            this.flutterApi = flutterApi;
        }
    }
}
