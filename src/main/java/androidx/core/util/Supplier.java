/*
 * Declares a no-argument source of a value returned as Object.
 */
package androidx.core.util;

public interface Supplier {
    Object get();
}
