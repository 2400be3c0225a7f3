/*
 * Animates a float from 0 to amount with animationSpec, reporting frames through a ValueStep built
 * from listener and the receiving StepScope. It builds a TargetAnimation and a matching
 * AnimationState that both start at value 0 with zero velocity. Both go to Helpers.animate, and
 * the lambda completes when that call does.
 */
package app.layout2

import animation.AnimationSpec
import animation.AnimationState
import animation.Converters
import animation.TargetAnimation
import animation.UpdateBlock
import animation.Vector
import continuations.Continuation
import conversion.FloatToVector
import coroutinesupport.SuspendLambda
import frameclock.Callback
import functions.Function2
import intrinsics.CoroutineSingletons
import jobs.Helpers
import results.ResultKt
import units.Unit

class FloatSender(
    @JvmField val amount: Float,
    @JvmField val animationSpec: AnimationSpec,
    @JvmField val listener: Callback,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    /**
     * The receiving StepScope set by create; it is read once in state 0.
     */
    @JvmField
    var source: Any? = null

    override fun create(source: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        FloatSender(amount, animationSpec, listener, completion).also { it.source = source }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val scope = source as StepScope
                val step = ValueStep(this.listener, 1, scope)
                // label moves to 1 before animate, so a resume only checks the result for a
                // failure.
                label = 1
                val converter = Converters.FLOAT
                val start: Float? = 0f
                // With amount 2.5, for example, the animation runs from 0 to 2.5 and starts at
                // rest.
                val target: Float? = amount
                val velocity: Float? = 0f
                val toVector = FloatToVector.INSTANCE
                // The velocity goes through the same float conversion. If that yields null, a new
                // instance made from the converted start vector is used in its place.
                var velocityVector = toVector.convert(velocity) as Vector?
                if (velocityVector == null) {
                    velocityVector = (toVector.convert(start) as Vector).newInstance()
                }
                val animation = TargetAnimation(animationSpec, converter, start, target, velocityVector)
                val outcome = Helpers.animate(
                    AnimationState(converter, start, velocityVector, 56),
                    animation,
                    Long.MIN_VALUE,
                    UpdateBlock(step),
                    this,
                )
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as StepScope, p2 as Continuation<Any?>) as FloatSender).invokeSuspend(Unit.INSTANCE)
}
