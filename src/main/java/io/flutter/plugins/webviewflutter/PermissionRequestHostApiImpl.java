/*
 * Implements the generated permission request host interface; holds only an instance manager.
 */
package io.flutter.plugins.webviewflutter;

public final class PermissionRequestHostApiImpl implements GeneratedAndroidWebView.PermissionRequestHostApi {
    public InstanceManager instanceManager;
}
