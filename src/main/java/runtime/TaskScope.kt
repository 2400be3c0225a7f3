package runtime

/** The scope that task blocks run in: kotlinx's CoroutineScope. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
