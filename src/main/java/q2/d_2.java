package q2;

public interface d_2 {
    void accept(Object value);
}
