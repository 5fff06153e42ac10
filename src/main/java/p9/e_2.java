package p9;

public interface e_2 {
    Object apply_2(Object input);
}
