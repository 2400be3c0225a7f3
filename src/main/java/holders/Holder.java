package holders;

/** Gives a value. */
public interface Holder {
    Object get();
}
