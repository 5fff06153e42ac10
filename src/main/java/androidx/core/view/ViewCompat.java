/*
 * Bridges ContentInfoCompat and the platform ContentInfo: it copies the four fields into a
 * platform object, lets the view handle it, and copies any leftover back.
 */
package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

public final class ViewCompat {
    /** Offers the content to the view's receiver; returns what it did not consume, or null. */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo remaining = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        // Null means the view consumed everything, so no compat object is built.
        if (remaining == null) {
            return null;
        }
        // The leftover keeps the platform's clip, source, link and extras, which may differ from
        // the payload.
        ContentInfoCompat.BuilderCompatImpl rest = new ContentInfoCompat.BuilderCompatImpl(remaining.getClip(), remaining.getSource());
        rest.setLinkUri(remaining.getLinkUri());
        rest.setExtras(remaining.getExtras());
        return rest.build();
    }
}
