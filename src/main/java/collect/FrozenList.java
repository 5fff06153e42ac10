/*
 * Base of read-only lists, with two ways to build the array-backed kind: copying a collection, or
 * adding items to a builder.
 */
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public abstract class FrozenList<E> extends AbstractList<E> {
    public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
        // toArray returns a new array, so later changes to the source collection do not reach the
        // list.
        return new ArrayFrozenList<>(items.toArray());
    }

    public static final class Builder<E> {
        private final ArrayList<Object> items = new ArrayList<>();

        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }

        public ArrayFrozenList<E> build() {
            // Each build copies the items added so far, so a builder can add more and build again.
            return new ArrayFrozenList<>(items.toArray());
        }
    }
}
