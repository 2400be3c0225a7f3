package app.element;

/** A chain of modifier elements; implemented by every element and by the empty chain. */
public interface ElementChain {
}
