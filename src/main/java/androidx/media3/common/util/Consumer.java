/*
 * Declares a callback that takes one untyped value and returns nothing.
 */
package androidx.media3.common.util;

public interface Consumer {
    void accept(Object value);
}
