/*
 * Per-frame callbacks that bleed off a Retrier's pending delta. FrameStep advances a spring from
 * the delta toward 0 using the elapsed frame time and the carried velocity, then stores the new
 * delta and velocity. It passes the distance covered to beforeFrame. LastFrameStep passes whatever
 * is left and zeroes it.
 */
package app.coroutine

import animation.FloatVector
import app.layout2.Retrier
import kotlin.math.roundToLong

/**
 * One frame of a Retrier: springs its delta toward 0 for the time since the last frame (scaled;
 * scale 0 jumps to 0) and hands the distance covered to beforeFrame.
 */
class FrameStep(val owner: Retrier, val scale: Float, val beforeFrame: Function1<*, *>, val id: Int) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTime: Long): Any? {
        // The first frame after a reset, with lastTime at Long.MIN_VALUE, measures from itself, so
        // it covers zero elapsed time.
        if (owner.lastTime == Long.MIN_VALUE) owner.lastTime = frameTime
        val current = owner.delta
        val velocity = owner.cached.value
        var next = 0f
        if (scale != 0f) {
            // Elapsed time is divided by scale; for example, 32 elapsed at scale 2 evaluates the
            // spring at 16, slowing it down.
            val play = ((frameTime - owner.lastTime) / scale).roundToLong()
            next = Retrier.defaults.valueAt(play, current, 0f, velocity)
            owner.cached = FloatVector(Retrier.defaults.velocityAt(play, current, 0f, velocity))
        }
        owner.lastTime = frameTime
        owner.delta = next
        return (beforeFrame as (Float) -> Any?)(current - next)
    }
}

/** The last frame of a Retrier: hands its whole remaining delta to beforeFrame. */
class LastFrameStep(val owner: Retrier, val id: Int, val beforeFrame: Function1<*, *>) : (Long) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTime: Long): Any? {
        val delta = owner.delta
        owner.delta = 0f
        return (beforeFrame as (Float) -> Any?)(delta)
    }
}
