package vc;

public final class i0_2 implements k_2.i_2 {
    public k0_2 a;
}
