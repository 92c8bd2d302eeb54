/*
 * Ignores any String; serves as HomeSearchBar's default onKeywordClick callback.
 */
package app.feed

internal object DiscardStringLambda : (String) -> Unit {
    override fun invoke(arg: String) = handle(arg)

    fun handle(arg: String) {
        // No-op.
    }
}
