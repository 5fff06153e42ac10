/*
 * Implements the generated HTTP auth handler host interface; holds only an instance manager.
 */
package io.flutter.plugins.webviewflutter;

public final class HttpAuthHandlerHostApiImpl implements GeneratedAndroidWebView.HttpAuthHandlerHostApi {
    public InstanceManager instanceManager;
}
