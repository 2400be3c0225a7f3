package app.transform;

/** A function of no arguments. */
public interface Transformer {
    Object showConfigurations();
}
