package platform;

/** Holds the semantics that a semantics element is built from. */
public interface SemanticsHolder {
}
