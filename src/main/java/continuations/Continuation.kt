package continuations

/** kotlin's Continuation under the name the hand-written suspend lambdas import. */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
