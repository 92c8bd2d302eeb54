package app.checkup.ui

/**
 * Singleton instance of no-op function
 */
object NoOpActionQ : () -> Unit {
    /**
     * This is a shared do-nothing callback that holds no state, so it can be reused freely.
     */
    override fun invoke() {
        // no-op
    }
}
