/*
 * Maps each key to a frozen list of its values. The lists are copied once at construction and keep
 * the source map's iteration order.
 */
package collect;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FrozenListMultimap<K, V> {
    public final FrozenMap<K, FrozenList<V>> map;

    public FrozenListMultimap(Map<K, ? extends Collection<V>> entries) {
        Map<K, FrozenList<V>> lists = new LinkedHashMap<>();
        entries.forEach((key, values) -> lists.put(key, FrozenList.copyOf(values)));
        map = new ArrayFrozenMap<>(lists);
    }

    public FrozenList<V> get(Object key) {
        FrozenList<V> values = map.get(key);
        // A missing key yields the shared empty list. Stored lists come from copyOf and are never
        // null, so get never returns null.
        return values == null ? ArrayFrozenList.EMPTY : values;
    }
}
