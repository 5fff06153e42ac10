package io.flutter.plugins.webviewflutter;

import android.os.Handler;

/** A JavaScript channel: its name, Dart's side and the platform thread's handler. */
public final class JavaScriptChannel {
    public final Object flutterApi;
    public final String channelName;
    public final Handler platformThreadHandler;

    public JavaScriptChannel(Object flutterApi, String channelName, Handler platformThreadHandler) {
        this.flutterApi = flutterApi;
        this.channelName = channelName;
        this.platformThreadHandler = platformThreadHandler;
    }
}
