package app.ui;

import app.element.ElementChain;

/** The modifier handed to a composable container. */
public interface Container extends ElementChain {
}
