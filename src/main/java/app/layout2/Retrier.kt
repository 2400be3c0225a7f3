/*
 * Drives a frame loop on delta. It keeps requesting frames from FrameClock.withFrame while the
 * magnitude of delta is at least 0.01, then runs one last frame if delta is still non-zero.
 * retryLoop is a suspend function written as an explicit state machine; its RetryContinuation
 * carries owner, callbacks and scale across suspensions. A call in state 0 while checked is set
 * throws. Once the loop's try block is entered, lastTime, cached and checked are reset on both
 * normal and exceptional exit. The companion builds shared spring defaults.
 */
package app.layout2

import animation.Converters
import animation.FloatVector
import animation.SpringConfig
import animation.Vector
import app.coroutine.FrameAction
import app.coroutine.FrameStep
import app.coroutine.LastFrameStep
import app.coroutine.StepAction
import continuations.Continuation
import continuations.ScaleKey
import conversion.FloatToVector
import frameclock.FrameClock
import functions.Function0
import functions.Function1
import intrinsics.CoroutineSingletons
import jobs.Helpers
import kotlin.math.abs
import motion.DurationScale
import results.ResultKt
import units.Unit

class Retrier {
    /**
     * Set while a loop runs, so a second loop on the same instance fails its check.
     */
    @JvmField
    var checked = false

    /**
     * The loop continues only while the magnitude of this value is at least 0.01.
     */
    @JvmField
    var delta = 0f

    @JvmField
    var lastTime = Long.MIN_VALUE

    @JvmField
    var cached: FloatVector = ZERO

    fun retryLoop(
        stepAction: StepAction,
        frameAction: FrameAction,
        continuation: Continuation<Any?>,
    ): Any? {
        val frame: RetryContinuation
        // A RetryContinuation with the sign bit set in label is a resumption of this call: the bit
        // is cleared and the saved frame is reused. Otherwise a new frame wraps the caller's
        // continuation.
        if (continuation is RetryContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RetryContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = frame.label
        val zero = ZERO
        val owner: Retrier
        val afterFrame: Function0<*>
        lateinit var beforeFrame: Function1<*, *>
        var scale = 0f
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(result)
                if (checked) {
                    throw IllegalStateException("Check failed.")
                }
                val durationScale = frame.context.get(ScaleKey.KEY) as DurationScale?
                scale = if (durationScale != null) durationScale.scaleFactor() else 1f
                checked = true
                owner = this
                beforeFrame = stepAction
                afterFrame = frameAction
            }
            1 -> {
                scale = frame.scale
                afterFrame = frame.onFrame
                beforeFrame = frame.callback as Function1<*, *>
                owner = frame.owner
            }
            2 -> {
                afterFrame = frame.callback as Function0<*>
                owner = frame.owner
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            if (state == 2) {
                ResultKt.throwOnFailure(result)
                afterFrame.invoke()
            } else {
                var loop = true
                if (state == 1) {
                    ResultKt.throwOnFailure(result)
                    afterFrame.invoke()
                    if (scale == 0f) {
                        loop = false
                    }
                }
                if (loop) {
                    do {
                        // Example: a delta of 0.005 breaks before any frame is requested; a delta
                        // of 0.5 requests a frame and checks again after it.
                        if (abs(owner.delta) < 0.01F) {
                            break
                        }
                        val step = FrameStep(owner, scale, beforeFrame, 1)
                        // Everything needed after a resume is saved into the frame before
                        // withFrame, because locals do not survive a suspension.
                        frame.owner = owner
                        frame.callback = beforeFrame
                        frame.onFrame = afterFrame
                        frame.scale = scale
                        frame.label = 1
                        if (FrameClock.withFrame(step, frame) === suspended) {
                            return suspended
                        }
                        afterFrame.invoke()
                    } while (scale != 0f)
                }
                // One more frame settles any remaining non-zero delta.
                if (abs(owner.delta) != 0f) {
                    // State 2 keeps afterFrame in callback and leaves onFrame null, which is why
                    // the state 2 branch reads afterFrame from callback.
                    val last = LastFrameStep(owner, 6, beforeFrame)
                    frame.owner = owner
                    frame.callback = afterFrame
                    frame.onFrame = null
                    frame.label = 2
                    if (FrameClock.withFrame(last, frame) === suspended) {
                        return suspended
                    }
                    afterFrame.invoke()
                }
            }
        } catch (e: Throwable) {
            // Resetting on failure lets the instance start a new loop; the same reset runs after
            // normal completion.
            owner.lastTime = Long.MIN_VALUE
            owner.cached = zero
            owner.checked = false
            throw e
        }

        owner.lastTime = Long.MIN_VALUE
        owner.cached = zero
        owner.checked = false
        return Unit.INSTANCE
    }

    companion object {
        @JvmField
        val ZERO = FloatVector(0f)

        @JvmField
        val defaults: SpringConfig

        /**
         * Builds the SpringConfig from the damping and stiffness of Helpers.spring. The threshold
         * is converted to a float vector only when one is set.
         */
        init {
            val settings = Helpers.spring(0f, 7)
            val converter = Converters.FLOAT
            val threshold = settings.threshold
            val thresholdVector = if (threshold == null) null else FloatToVector.INSTANCE.convert(threshold) as Vector
            val damping = settings.damping
            val stiffness = settings.stiffness
            defaults = SpringConfig(damping, stiffness, thresholdVector)
        }
    }
}
