package e6;

/** Where events are sent. */
public class s_2 {
}
