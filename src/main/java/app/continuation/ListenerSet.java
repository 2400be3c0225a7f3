/*
 * Base map of running press sessions; a LinkedHashMap keeps insertion order, so iteration follows
 * the order in which presses began.
 */
package app.continuation;

import interactions.PressStart;

import java.util.LinkedHashMap;
import java.util.Map;

/** The running press sessions, by the press that started each. */
public class ListenerSet {
    public final Map<PressStart, InputSession> listeners = new LinkedHashMap<>();
}
