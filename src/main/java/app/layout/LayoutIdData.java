package app.layout;

import internal.Equality;

import nodes.ParentDataNode;

/**
 * Parent data carrying a layout id; equality and hash depend only on the id value.
 */
public final class LayoutIdData extends ParentDataNode implements IdParentData, IdMarker {
    public final Object value;

    public LayoutIdData(String value) {
        this.value = value;
    }

    @Override
    public final Object parentData(Object data) {
        // Returns itself, so any parent data passed in is replaced.
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutIdData other)) {
            return false;
        }
        return Equality.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // value must not be null, since its hash is taken directly.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutId(id=" + this.value + ")";
    }
}
