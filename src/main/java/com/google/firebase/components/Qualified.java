/*
 * A lookup key that holds only a class. unqualified builds one from the class alone.
 */
package com.google.firebase.components;

public final class Qualified<T> {
    public Class<T> type;

    public static <T> Qualified<T> unqualified(Class<T> type) {
        Qualified<T> key = new Qualified<>();
        key.type = type;
        return key;
    }
}
