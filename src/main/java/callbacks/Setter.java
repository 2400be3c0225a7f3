package callbacks;

import geometry.IntOffset;
import input.PointerChange;

/** Receives a pointer change together with its offset. */
public interface Setter {
    void set(PointerChange change, IntOffset offset);
}
