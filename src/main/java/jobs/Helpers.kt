package jobs

import animation.AnimationSpec
import animation.AnimationState
import animation.TargetAnimation
import animation.UpdateBlock
import frameclock.FrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Helpers {
    /** A spring spec of stiffness 1500 without threshold; mask bit 1 takes the damping ratio 1. */
    @JvmStatic
    fun spring(dampingRatio: Float, mask: Int) = AnimationSpec(if (mask and 1 != 0) 1f else dampingRatio, 1500f, null)

    /**
     * Runs animation one frame at a time from startNanos (Long.MIN_VALUE: the first frame's time),
     * keeping state current and calling block after each frame, until it is finished.
     */
    @JvmStatic
    fun animate(state: AnimationState, animation: TargetAnimation, startNanos: Long, block: UpdateBlock, continuation: Continuation<Any?>): Any? =
        suspend {
            var start = startNanos
            do {
                val done = suspendCoroutineUninterceptedOrReturn { frame ->
                    FrameClock.withFrame({ now ->
                        if (start == Long.MIN_VALUE) start = now
                        state.value = animation.valueAt(now - start)
                        state.velocity = animation.velocityAt(now - start)
                        block.update(state)
                        animation.isFinished(now - start)
                    }, frame)
                } as Boolean
            } while (!done)
        }.startCoroutineUninterceptedOrReturn(continuation)
}
