/*
 * Wraps a float as a request value.
 */
package app.metric

/** A float value as a request; [matches] compares two raw values. */
class Request(@JvmField val value: Float) {
    companion object {
        @JvmStatic
        fun matches(value: Float, other: Float) = value.compareTo(other) == 0
    }
}
