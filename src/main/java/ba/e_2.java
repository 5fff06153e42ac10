package ba;

public interface e_2 {
    Object g(v_2 container);
}
