package vc;

public final class l0_2 implements k_2.k_3 {
    public k0_2 a;
}
