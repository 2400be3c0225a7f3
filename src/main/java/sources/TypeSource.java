package sources;

import holders.TypeHolder;

/** Holds one type of a call. */
public final class TypeSource implements TypeHolder {
}
