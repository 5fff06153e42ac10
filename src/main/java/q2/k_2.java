package q2;

public interface k_2 {
    interface a_2 {
        void c(Object listener);
    }
}
