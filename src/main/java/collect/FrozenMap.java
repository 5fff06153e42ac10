/*
 * Read-only map view over a held Map. AbstractMap answers get, size and containsKey by walking
 * entrySet, and each entrySet call returns a fresh frozen copy of the entries.
 */
package collect;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public abstract class FrozenMap<K, V> extends AbstractMap<K, V> {
    public FrozenSet<K> cachedKeySet;
    private final Map<K, V> entries;

    FrozenMap(Map<K, V> entries) {
        this.entries = entries;
    }

    /**
     * Returns a new snapshot of the keys on each call.
     */
    public FrozenSet<K> createKeySet() {
        return new FrozenSet<>(entries.keySet());
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new FrozenSet<>(entries.entrySet());
    }
}
