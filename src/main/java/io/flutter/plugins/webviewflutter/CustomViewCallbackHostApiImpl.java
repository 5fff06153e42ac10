/*
 * Holds an instance manager reference and declares no methods of its own.
 */
package io.flutter.plugins.webviewflutter;

public final class CustomViewCallbackHostApiImpl implements GeneratedAndroidWebView.CustomViewCallbackHostApi {
    public InstanceManager instanceManager;
}
