package p1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Content offered to a view: a clip, its source, a link and extras. */
public final class c_2 {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public interface b_2 {
        void a(Uri linkUri);

        void setExtras(Bundle extras);

        c_2 build();
    }

    public static class c_3 implements b_2 {
        final c_2 content = new c_2();

        public c_3(ClipData clip, int source) {
            content.clip = clip;
            content.source = source;
        }

        @Override
        public void a(Uri linkUri) {
            content.linkUri = linkUri;
        }

        @Override
        public void setExtras(Bundle extras) {
            content.extras = extras;
        }

        @Override
        public c_2 build() {
            return content;
        }
    }

    /** The builder used on API 31 and later. */
    public static final class a_2 extends c_3 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
