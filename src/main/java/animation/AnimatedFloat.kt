package animation

import app.animation.MotionSpec
import kotlinx.coroutines.delay

/** A float that animates to a target along a spec, one step a frame. */
class AnimatedFloat(@Volatile @JvmField var value: Float) {
    companion object {
        @JvmStatic
        suspend fun animateTo(target: AnimatedFloat, to: Float, spec: MotionSpec) =
            tween(target.value, to, spec) { target.value = it }

        /** Sets each frame's value between [from] and [to] by the eased elapsed time; ends on [to]. */
        suspend fun tween(from: Float, to: Float, spec: MotionSpec, set: (Float) -> Unit) {
            val start = System.nanoTime()
            val total = spec.duration() * 1_000_000L
            while (true) {
                val elapsed = System.nanoTime() - start
                if (elapsed >= total) break
                set(from + (to - from) * spec.ease(elapsed.toFloat() / total))
                delay(16)
            }
            set(to)
        }
    }
}
