/*
 * A shared do-nothing () -> Unit that serves as a default click action.
 */
package app.ui.empty

object EmptyStateActionNoOp : () -> Unit {
    override fun invoke() {
    }
}
