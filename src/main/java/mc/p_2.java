package mc;

public interface p_2 {
    interface c_2 {
        void d(String errorCode, String errorDescription);
    }
}
