package channels

/** Iterates a channel: [hasNext] waits for the next element and is false once the channel closes. */
class MessageIterator<T>(source: MessageChannel<T>) {
    private val iterator = source.channel.iterator()

    suspend fun hasNext() = iterator.hasNext()

    fun next(): T = iterator.next()
}
