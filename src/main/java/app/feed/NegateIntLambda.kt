/*
 * Returns the negated Int; as a slide-out offset, content leaves one full height upward.
 */
package app.feed

internal object NegateIntLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return -value
    }
}
