package app.viewtree;

import app.functions.Transformer;

import java.util.Iterator;

/** The elements of source, each mapped by transform. */
public final class KeyedOwner implements Iterable<Object> {
    public final Iterable<?> source;
    public final Transformer transform;

    public KeyedOwner(Iterable<?> source, Transformer transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> it = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return transform.apply(it.next());
            }
        };
    }
}
