/*
 * Aliases Kotlin function types by arity, with the result type last.
 */
package functions

/** kotlin's function types under the names the hand-written lambdas import. */
typealias Function0<R> = () -> R
typealias Function1<P1, R> = (P1) -> R
typealias Function2<P1, P2, R> = (P1, P2) -> R
typealias Function3<P1, P2, P3, R> = (P1, P2, P3) -> R
