package b0;

public class o0_2 extends Exception {
    public o0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
