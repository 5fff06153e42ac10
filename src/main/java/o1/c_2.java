package o1;

public interface c_2 {
    Object get();
}
