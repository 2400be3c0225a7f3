package channels

import kotlinx.coroutines.channels.Channel

/** A channel whose [tryReceive] gives the next element, or a [ReceiveFailure] when none is ready. */
class MessageChannel<T>(capacity: Int) {
    @JvmField
    val channel = Channel<T>(capacity)

    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else ReceiveFailure(result.exceptionOrNull())
    }
}
