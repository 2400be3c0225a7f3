package modifier;

/** A node of the modifier chain, attached to a layout. */
public abstract class ModifierNode {
}
