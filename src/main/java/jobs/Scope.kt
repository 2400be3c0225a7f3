package jobs

/** kotlinx's CoroutineScope under the name the suspend lambdas import. */
typealias Scope = kotlinx.coroutines.CoroutineScope
