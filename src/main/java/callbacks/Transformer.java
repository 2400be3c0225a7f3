package callbacks;

/** A function of one argument. */
public interface Transformer {
    Object transform(Object value);
}
