/*
 * Mutable touch-feedback layer state: the active events, the event in effect, and a state flow
 * seeded with the given alpha levels. It also holds an animated alpha that starts at 0 and that
 * layer blocks animate.
 */
package app.continuation;

import animation.AnimatedFloat;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import support.Helpers;

/** State layer of touch feedback: the active hover, focus and drag events, the one shown, and its alpha. */
public final class FeedbackLayer {
    public final List<Object> activeEvents = new ArrayList<>();
    public Object currentEvent;
    public final MutableStateFlow<FeedbackLevels> alphaConfig;
    public final AnimatedFloat alpha = new AnimatedFloat(0f);

    public FeedbackLayer(FeedbackLevels levels) {
        this.alphaConfig = Helpers.mutableValue(levels);
    }
}
