/*
 * Implements the generated Java object host interface; holds only an instance manager.
 */
package io.flutter.plugins.webviewflutter;

public final class JavaObjectHostApiImpl implements GeneratedAndroidWebView.JavaObjectHostApi {
    public InstanceManager instanceManager;
}
