/*
 * Takes LayoutRenderer's messages off channel one at a time, without end. Start and end events go
 * to the StreamProcessor in logic, and each Float delta goes to resolver in a new ResolverScope.
 * Because each message is handled to completion before the next, a delta is resolved only after
 * the start before it has been processed.
 */
package app.layout2

import app.holders.MutableHolder
import app.messaging.MessageChannel
import coroutinesupport.SuspendLambda
import events.StartEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The drag loop of a LayoutTask: takes each message off channel; a StartEvent starts a drag and
 * any other event ends it through the processor in logic, a Float delta goes to resolver.
 */
class ResolveRequest(
    @JvmField val channel: MessageChannel,
    @JvmField val resolver: ValueResolver,
    @JvmField val logic: MutableHolder,
    @JvmField val orientation: Orientation,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    private var scope: CoroutineScope? = null

    /**
     * scope is the coroutine scope the loop was started in; the processor's start and stop receive
     * it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        ResolveRequest(channel, resolver, logic, orientation, completion).also { it.scope = value as CoroutineScope }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as ResolveRequest).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?) = runOnce(result, ::loop)

    private suspend fun loop() {
        while (true) {
            val event = channel.channel.receive()
            // logic is read for each message, so a replaced processor takes over from the next
            // message.
            val processor = logic.value as StreamProcessor
            // Anything that is neither a StartEvent nor a Float, such as a ReleaseEvent or
            // CancelEvent, ends the drag.
            when (event) {
                is StartEvent -> processor.start(scope!!, event)
                is Float -> resolver.resolve(ResolverScope(event, orientation), this)
                else -> processor.stop(scope!!, event)
            }
        }
    }
}
