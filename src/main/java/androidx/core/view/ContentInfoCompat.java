/*
 * A builder fills one ContentInfoCompat in place: its constructor sets clip and source, the
 * setters add a link and extras, and build returns that same instance.
 */
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content offered to a view: a clip, its source, a link and extras. */
public final class ContentInfoCompat {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public interface BuilderCompat {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentInfoCompat build();
    }

    public static class BuilderCompatImpl implements BuilderCompat {
        /**
         * One instance per builder, so calling build twice returns the same object, and a setter
         * called after build changes a result that was already returned.
         */
        final ContentInfoCompat content = new ContentInfoCompat();

        public BuilderCompatImpl(ClipData clip, int source) {
            content.clip = clip;
            content.source = source;
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            content.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            content.extras = extras;
        }

        @Override
        public ContentInfoCompat build() {
            return content;
        }
    }

    /** The builder used on API 31 and later. */
    public static final class BuilderCompat31Impl extends BuilderCompatImpl {
        /**
         * Adds nothing to the base builder and only passes clip and source through.
         */
        public BuilderCompat31Impl(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
