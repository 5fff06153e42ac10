/*
 * A concrete frozen map over a given Map. EMPTY wraps Map.of(), which has no entries.
 */
package collect;

import java.util.Map;

public final class ArrayFrozenMap<K, V> extends FrozenMap<K, V> {
    public static final ArrayFrozenMap EMPTY = new ArrayFrozenMap<>(Map.of());

    ArrayFrozenMap(Map<K, V> entries) {
        super(entries);
    }
}
