/*
 * Drives a float on the context's frame clock. animateTo claims the target for the caller's job,
 * cancelling any other job that held it, then tween sets an eased value every frame until the
 * duration has passed.
 */
package animation

import app.animation.MotionSpec
import frameclock.FrameClock
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** A float that animates to a target along a spec, one step a frame of the context's frame clock. */
class AnimatedFloat(@Volatile @JvmField var value: Float) {
    private var animator: Job? = null

    companion object {
        /** Animates [target] to [to]; a newer call on the same target cancels the job of the one running. */
        @JvmStatic
        suspend fun animateTo(target: AnimatedFloat, to: Float, spec: MotionSpec) {
            val job = coroutineContext[Job]
            target.animator?.let { if (it !== job) it.cancel() }
            target.animator = job
            tween(target.value, to, spec) { target.value = it }
        }

        /** Sets each frame's value between [from] and [to] by the eased time since the first frame; ends on [to]. */
        suspend fun tween(from: Float, to: Float, spec: MotionSpec, set: (Float) -> Unit) {
            // Milliseconds to nanoseconds, the unit frame times are compared in: 300 ms gives
            // 300,000,000, so a frame 150,000,000 after the first eases 0.5.
            val total = spec.duration() * 1_000_000L
            var start: Long? = null
            while (true) {
                val now = suspendCoroutineUninterceptedOrReturn<Any?> { FrameClock.withFrame({ it }, it) } as Long
                val elapsed = now - (start ?: now.also { start = it })
                // Zero duration breaks on the first frame; the final set(to) then lands exactly on
                // the target.
                if (elapsed >= total) break
                set(from + (to - from) * spec.ease(elapsed.toFloat() / total))
            }
            set(to)
        }
    }
}
