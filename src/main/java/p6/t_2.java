package p6;

public final class t_2 {
    public static int e0;
}
