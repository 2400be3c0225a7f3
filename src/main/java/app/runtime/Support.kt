package app.runtime

import app.result.Failure
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The context of a scope. */
internal val CoroutineScope.context: CoroutineContext
    get() = coroutineContext

/** Rethrows the exception of a failed resume. */
internal fun throwOnFailure(result: Any?) {
    if (result is Failure) throw result.exception
}
