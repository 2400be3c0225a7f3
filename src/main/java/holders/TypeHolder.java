package holders;

/** Gives a type of a call. */
public interface TypeHolder {
}
