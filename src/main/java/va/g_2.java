package va;

/** Publishes the user agent. */
public interface g_2 {
}
