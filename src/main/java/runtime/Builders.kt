/*
 * Factory shortcuts for animated floats, tweens and channels, plus a helper that runs a block in
 * its own structured-concurrency scope.
 */
package runtime

import animation.AnimatedFloat
import animation.Tween
import app.functions.Transformer
import channels.MessageChannel
import kotlinx.coroutines.coroutineScope

object Builders {
    fun newAnimatedFloat(value: Float) = AnimatedFloat(value)

    /**
     * The third Tween argument is always 0 here.
     */
    fun tween(durationMillis: Int, easing: Transformer) = Tween(durationMillis, easing, 0)

    /** Runs [block] in a child scope and returns when it and everything it launched are done. */
    suspend fun withScope(block: suspend (TaskScope) -> Unit) = coroutineScope { block(this) }

    fun <T> newChannel(capacity: Int) = MessageChannel<T>(capacity)
}
