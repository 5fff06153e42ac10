package vc;

public final class p0_2 implements k_2.n_2 {
    public k0_2 a;
}
