package app.viewtree;

import app.functions.Transformer;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A seed followed by next(seed), next(next(seed))... up to the first null. */
public final class ViewTreeKey implements Iterable<Object> {
    public final Object seed;
    public final Transformer next;

    public ViewTreeKey(Object seed, Transformer next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public Object next() {
                if (current == null) {
                    throw new NoSuchElementException();
                }
                Object value = current;
                current = next.apply(value);
                return value;
            }
        };
    }
}
