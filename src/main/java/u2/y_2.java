package u2;

public final class y_2 {
    public static int d0;
}
