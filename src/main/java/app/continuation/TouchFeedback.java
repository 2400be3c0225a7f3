/*
 * Tracks touch feedback per press. addPress creates an InputSession at the press position with
 * this view's radius and bounding, records it under the press, and launches
 * RemoveListenerContinuation for it in the given scope. removePress completes that session's
 * listener source so it can go on. The layer holds hover, focus and drag state apart from presses.
 */
package app.continuation;

import interactions.PressStart;

import internal.Tasks;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/** Touch feedback of a view: a session per press, and a state layer for hover, focus and drag. */
public final class TouchFeedback extends ListenerSet {
    public final boolean bounded;
    public final float radius;
    public final FeedbackLayer layer;

    public TouchFeedback(boolean bounded, float radius, FeedbackLevels levels) {
        this.bounded = bounded;
        this.radius = radius;
        this.layer = new FeedbackLayer(levels);
    }

    /** Starts a session for the press in scope; it leaves the set when it ends or is cancelled. */
    public void addPress(PressStart press, CoroutineScope scope) {
        InputSession session = new InputSession(press.position, radius, bounded);
        listeners.put(press, session);
        Tasks.launch(scope, new RemoveListenerContinuation(session, this, press));
    }

    /** Lets the press's session go on to its finish animation. */
    public void removePress(PressStart press) {
        InputSession session = listeners.get(press);
        // A press that is unknown or already removed from the map is ignored.
        if (session != null) {
            session.getListenerSource().complete(Unit.INSTANCE);
        }
    }
}
