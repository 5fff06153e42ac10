package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/** Special-effects controller: pending (b) and running (c) operations. */
public class p0_2 {
    public final List<b_2> b = new ArrayList<>();
    public final List<b_2> c = new ArrayList<>();

    public static class b_2 {
    }
}
