/*
 * Returns its Int unchanged; as a slide-in offset, content starts one full height below.
 */
package app.feed

internal object IdentityIntLambda : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
