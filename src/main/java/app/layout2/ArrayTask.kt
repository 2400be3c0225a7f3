/*
 * Runs the press handler for one pointer-down as a suspend lambda that takes a scope and ignores
 * it.
 */
package app.layout2

import continuations.Continuation
import coroutinesupport.SuspendLambda
import functions.Function2
import functions.Function3
import geometry.Position
import input.PointerChange
import intrinsics.CoroutineSingletons
import jobs.Scope
import results.ResultKt
import units.Unit

/**
 * Wraps the pointer change's position as a Position and passes it to onPress with the gesture scope.
 * It completes when that call does.
 */
class ArrayTask(
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val pressScope: GestureScope,
    @JvmField val down: PointerChange,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the handler call and 1 when resumed after the handler suspended; any other value
     * throws.
     */
    @JvmField
    var label = 0

    /**
     * The receiver is not kept. Each invocation gets a fresh instance with the same handler,
     * gesture scope and pointer change.
     */
    override fun create(`object`: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ArrayTask(onPress, pressScope, down, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val position = Position(down.position)
                // label is set before the call, so a resume after a suspension lands in branch 1,
                // which only rethrows a failure.
                label = 1
                if (onPress.invoke(pressScope, position, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Scope, p2 as Continuation<Any?>) as ArrayTask).invokeSuspend(Unit.INSTANCE)
}
