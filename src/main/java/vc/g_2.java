package vc;

import android.webkit.DownloadListener;

public final class g_2 implements k_2.e_2 {
    public k0_2 a;
    public Object b;
    /** Dart's side of each download listener. */
    public DownloadListener c;

    /** A download listener that tells Dart's side. */
    public static final class b_2 implements DownloadListener {
        public final DownloadListener flutterApi;

        public b_2(DownloadListener flutterApi) {
            this.flutterApi = flutterApi;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                long contentLength) {
            flutterApi.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength);
        }
    }
}
