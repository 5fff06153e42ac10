/*
 * Provides the unit rectangle from (0,0) to (1,1) for normalized coordinates.
 */
package androidx.camera.core.impl.utils;

import android.graphics.RectF;

public final class TransformUtils {
    public static final RectF NORMALIZED_RECT = new RectF(0, 0, 1, 1);
}
