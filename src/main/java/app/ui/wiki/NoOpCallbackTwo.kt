/*
 * Stateless no-argument callback that does nothing when invoked.
 */
package app.ui.wiki

internal object NoOpCallbackTwo : () -> Unit {
    override fun invoke() {}
}
