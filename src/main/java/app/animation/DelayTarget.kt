/*
 * Keeps an animated float in a state flow as Request objects and exposes continuation-passing
 * entry points: emit replaces the value at once, and animate runs a tween that publishes a new
 * Request every frame, starting from the one present.
 */
package app.animation

import animation.AnimatedFloat
import app.metric.Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/** An animated float whose state holds its value as a Request; calls take the caller's continuation. */
class DelayTarget(initial: Float) {
    @JvmField
    val state = MutableStateFlow<Any?>(Request(initial))

    /** Sets the value at once; never suspends. */
    fun emit(value: Request, completion: Continuation<Any?>): Any? {
        state.value = value
        return Unit
    }

    companion object {
        /** Animates [target] to [to]; returns COROUTINE_SUSPENDED while it runs. */
        @JvmStatic
        fun animate(target: DelayTarget, to: Float, spec: MotionSpec, completion: Continuation<Any?>): Any? =
            suspend {
                // The state must hold a Request when this starts, or the cast throws.
                AnimatedFloat.tween((target.state.value as Request).value, to, spec) { target.state.value = Request(it) }
            }.startCoroutineUninterceptedOrReturn(completion)
    }
}
