package p1;

import android.view.ContentInfo;
import android.view.View;

public final class b0_2 {
    /** Offers the content to the view's receiver; returns what it did not consume, or null. */
    public static c_2 f(View view, c_2 payload) {
        ContentInfo remaining = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        if (remaining == null) {
            return null;
        }
        c_2.c_3 rest = new c_2.c_3(remaining.getClip(), remaining.getSource());
        rest.a(remaining.getLinkUri());
        rest.setExtras(remaining.getExtras());
        return rest.build();
    }
}
