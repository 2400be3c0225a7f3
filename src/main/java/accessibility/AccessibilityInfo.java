package accessibility;

/** Accessibility information stored in a node's semantics. */
public final class AccessibilityInfo {
}
