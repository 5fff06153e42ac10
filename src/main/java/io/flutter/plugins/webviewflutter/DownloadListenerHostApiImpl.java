/*
 * Holds what download listeners are built with. DownloadListenerImpl passes each download start,
 * with all five values unchanged, to the listener it wraps.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.DownloadListener;

public final class DownloadListenerHostApiImpl implements GeneratedAndroidWebView.DownloadListenerHostApi {
    public InstanceManager instanceManager;
    public Object downloadListenerCreator;
    /** Dart's side of each download listener. */
    public DownloadListener flutterApi;

    /** A download listener that tells Dart's side. */
    public static final class DownloadListenerImpl implements DownloadListener {
        /**
         * Fixed at construction, so one wrapper always forwards to the same listener.
         */
        public final DownloadListener flutterApi;

        public DownloadListenerImpl(DownloadListener flutterApi) {
            this.flutterApi = flutterApi;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                long contentLength) {
            // Calls through on the same thread with no checks, so a null wrapped listener throws
            // here.
            flutterApi.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }
}
