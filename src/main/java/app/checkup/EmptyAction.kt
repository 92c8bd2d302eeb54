/*
 * A shared no-argument callback object whose invoke does nothing.
 */
package app.checkup

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
