package o4;

/** Cues with their timing. */
public final class c_2 {
}
