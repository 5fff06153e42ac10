package l6;

/** Stores the client's health metrics. */
public interface d_2 {
    Object a();

    void b();
}
