package vc;

import android.content.Context;
import android.webkit.WebView;

public final class a1_2 {
    /** The platform view of a web view. */
    public static class a_2 extends WebView {
        public a_2(Context context) {
            super(context);
        }
    }
}
