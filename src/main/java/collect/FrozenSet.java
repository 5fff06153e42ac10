/*
 * A read-only set backed by a frozen list copied from the given collection. Iteration and size
 * come from that list, and AbstractSet's contains scans it item by item.
 */
package collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class FrozenSet<E> extends AbstractSet<E> {
    private final FrozenList<E> items;

    FrozenSet(Collection<E> items) {
        this.items = FrozenList.copyOf(items);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
