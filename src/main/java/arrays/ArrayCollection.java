package arrays;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** A read-only collection view of an array; isVarargs marks an array made for the call. */
public final class ArrayCollection<T> extends AbstractCollection<T> {
    private final T[] values;
    private final boolean isVarargs;

    public ArrayCollection(T[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<T> iterator() {
        return Arrays.asList(values).iterator();
    }

    /** A varargs Object[] is nobody else's, so it is handed out without a copy. */
    @Override
    public Object[] toArray() {
        return isVarargs && values.getClass() == Object[].class
                ? values
                : Arrays.copyOf(values, values.length, Object[].class);
    }
}
