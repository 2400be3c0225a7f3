package app.concurrent

/** kotlinx's Job under the name the recomposer code imports. */
typealias Task = kotlinx.coroutines.Job
