package vc;

public final class y0_2 {
    public k0_2 a;
}
