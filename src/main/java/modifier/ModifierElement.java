package modifier;

import app.element.ElementChain;

/** One element of a modifier chain. */
public interface ModifierElement extends Element, ElementChain {
}
