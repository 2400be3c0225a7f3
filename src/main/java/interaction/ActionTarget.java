package interaction;

/** Told the new value when the user flips a toggle. */
public interface ActionTarget {
    void onValueChange(boolean on);
}
