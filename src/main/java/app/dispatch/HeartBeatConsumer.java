/*
 * Declares an empty interface with no methods to implement.
 */
package app.dispatch;

public interface HeartBeatConsumer {
}
