/*
 * Empty () -> Unit object; calling it has no effect.
 */
package app.ui.wiki

internal object NoOpCallbackThree : () -> Unit {
    override fun invoke() {}
}
