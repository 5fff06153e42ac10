package ic;

public interface a_2 {
    void a(Object reply);
}
