/*
 * Receives one input event per call.
 */
package handlers;

import tree.InputEvent;

/** Handles an input event. */
public interface EventHandler {
    void handle(InputEvent event);
}
