package jobs

/** kotlinx's CoroutineScope under the name the hand-written suspend lambdas import. */
typealias Scope = kotlinx.coroutines.CoroutineScope
