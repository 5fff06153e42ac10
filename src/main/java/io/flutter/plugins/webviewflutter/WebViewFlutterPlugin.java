/*
 * Plugin class whose only state is an instance manager field.
 */
package io.flutter.plugins.webviewflutter;

public final class WebViewFlutterPlugin {
    public InstanceManager instanceManager;
}
