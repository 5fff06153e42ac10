package k6;

import l6.d_2;

public final class g_2 {
    public d_2 i;
}
