/*
 * Declares an input buffer type with one cancel method returning a boolean.
 */
package codec;

public interface InputBuffer {
    boolean cancel();
}
