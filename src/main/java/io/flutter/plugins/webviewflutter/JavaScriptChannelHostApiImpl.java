/*
 * Implements the generated JavaScript channel host interface with fields only: instance manager,
 * creator, flutter API object and handler.
 */
package io.flutter.plugins.webviewflutter;

import android.os.Handler;

public final class JavaScriptChannelHostApiImpl implements GeneratedAndroidWebView.JavaScriptChannelHostApi {
    public InstanceManager instanceManager;
    public Object javaScriptChannelCreator;
    public Object flutterApi;
    public Handler platformThreadHandler;
}
