package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

/** Content an input method commits; impl is the platform's side of it. */
public final class InputContentInfoCompat {
    public InputContentInfoCompatImpl impl;

    public interface InputContentInfoCompatImpl {
        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        Object getInputContentInfo();

        ClipDescription getDescription();
    }
}
