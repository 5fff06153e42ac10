/*
 * Lookups by class or by qualified key, returning one instance, a provider or a set of instances.
 */
package com.google.firebase.components;

import java.util.Set;

/** The components a factory builds from. */
public interface ComponentContainer {
    <T> T get(Class<T> type);

    <T> Provider<T> getProvider(Class<T> type);

    <T> T get(Qualified<T> key);

    <T> Set<T> setOf(Qualified<T> key);

    interface Provider<T> {
    }
}
