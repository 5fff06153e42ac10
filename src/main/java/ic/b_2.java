package ic;

public interface b_2 {
    interface c_2 {
        void e(Object message, a_2 reply);
    }

    interface d_2 {
        void a(Object reply);
    }
}
