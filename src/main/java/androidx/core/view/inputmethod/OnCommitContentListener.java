/*
 * Callback for content an input method commits, with flags and an options bundle.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;

public interface OnCommitContentListener {
    boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle);
}
