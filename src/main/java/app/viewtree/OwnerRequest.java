package app.viewtree;

import java.util.Iterator;

/** The non-null elements of source, read lazily. */
public final class OwnerRequest implements Iterable<Object> {
    public final Iterable<?> source;

    public OwnerRequest(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> it = source.iterator();
        return new Iterator<Object>() {
            private Object pending;

            @Override
            public boolean hasNext() {
                while (pending == null && it.hasNext()) {
                    pending = it.next();
                }
                return pending != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                Object value = pending;
                pending = null;
                return value;
            }
        };
    }
}
