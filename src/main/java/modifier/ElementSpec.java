package modifier;

/** The specification that a layout element is built from. */
public interface ElementSpec {
}
