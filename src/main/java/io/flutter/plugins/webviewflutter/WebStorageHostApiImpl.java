/*
 * Implements the generated web storage host interface; holds only an instance manager.
 */
package io.flutter.plugins.webviewflutter;

public final class WebStorageHostApiImpl implements GeneratedAndroidWebView.WebStorageHostApi {
    public InstanceManager instanceManager;
}
