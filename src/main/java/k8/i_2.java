package k8;

public interface i_2 {
    interface b_2 {
        void h(Object listener, f_2 flags);
    }
}
