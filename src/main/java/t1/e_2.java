package t1;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits; a is the platform's side of it. */
public final class e_2 {
    public c_2 a;

    public interface c_2 {
        Uri a();

        void b();

        Uri c();

        Object d();

        ClipDescription getDescription();
    }
}
