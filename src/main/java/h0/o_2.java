package h0;

import android.graphics.RectF;

public final class o_2 {
    public static final RectF a = new RectF(0, 0, 1, 1);
}
