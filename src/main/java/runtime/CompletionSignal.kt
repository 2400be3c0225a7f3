/*
 * Aliases kotlinx's CompletableDeferred and adds a factory of the same name, so callers can write
 * CompletionSignal<T>().
 */
package runtime

import kotlinx.coroutines.CompletableDeferred

/** A one-shot signal: kotlinx's CompletableDeferred. */
typealias CompletionSignal<T> = CompletableDeferred<T>

fun <T> CompletionSignal(): CompletionSignal<T> = CompletableDeferred()
