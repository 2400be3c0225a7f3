package app.layout2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The context of a scope. */
internal fun CoroutineScope.context(): CoroutineContext = coroutineContext
