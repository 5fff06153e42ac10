package vc;

public final class c_2 implements k_2.c_2 {
    public k0_2 a;
}
