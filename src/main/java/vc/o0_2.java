package vc;

import android.os.Handler;

public final class o0_2 implements k_2.m_2 {
    public k0_2 a;
    public Object b;
    public Object c;
    public Handler d;
}
