package vc;

import android.webkit.WebViewClient;

public final class w0_2 implements k_2.z_2 {
    public k0_2 a;
    public Object b;
    public Object c;

    /** A web view client that holds Dart's side. */
    public static final class c_2 extends WebViewClient {
        public final Object flutterApi;

        public c_2(Object flutterApi) {
            this.flutterApi = flutterApi;
        }
    }
}
