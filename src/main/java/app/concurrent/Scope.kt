package app.concurrent

/** kotlinx's CoroutineScope under the name the recomposer code imports. */
typealias Scope = kotlinx.coroutines.CoroutineScope
