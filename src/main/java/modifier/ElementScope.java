package modifier;

/** The scope in which modifier elements are built. */
public interface ElementScope {
}
