package vc;

import android.os.Handler;

/** A JavaScript channel: its name, Dart's side and the platform thread's handler. */
public final class m0_2 {
    public final Object flutterApi;
    public final String channelName;
    public final Handler platformThreadHandler;

    public m0_2(Object flutterApi, String channelName, Handler platformThreadHandler) {
        this.flutterApi = flutterApi;
        this.channelName = channelName;
        this.platformThreadHandler = platformThreadHandler;
    }
}
