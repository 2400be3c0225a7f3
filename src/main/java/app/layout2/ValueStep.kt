/*
 * Scrolls scope toward each animation value, keeping the total consumed in listener.value. At 10,
 * a value of 25 asks scrollBy(15). Whatever is left unconsumed is asked for again on the next
 * frame.
 */
package app.layout2

import frameclock.Callback

/** Each animation frame scrolls scope by the value's change since the last one and adds what it consumed to listener. */
@Suppress("UNUSED_PARAMETER")
class ValueStep(val listener: Callback, id: Int, val scope: StepScope) : (Any?, Any?) -> Unit {
    override fun invoke(value: Any?, velocity: Any?) {
        listener.value += scope.scrollBy(value as Float - listener.value)
    }
}
