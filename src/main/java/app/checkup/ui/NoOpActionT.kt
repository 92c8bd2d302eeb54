package app.checkup.ui

/**
 * Singleton instance of no-op function
 */
object NoOpActionT : () -> Unit {
    /**
     * Calling it has no effect, and the single object is reused wherever an action is required.
     */
    override fun invoke() {
        // no-op
    }
}
