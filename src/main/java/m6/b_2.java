package m6;

public interface b_2 {
    interface a_2 {
        Object j();
    }
}
