package app.dispatch;

/** Consumes heartbeats. */
public interface f_2 {
}
