package io.flutter.plugins.webviewflutter;

public interface GeolocationPermissionsCallbackFlutterApiReply {
}
