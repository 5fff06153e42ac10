package vc;

public final class u0_2 implements k_2.w_2 {
    public k0_2 a;
}
