package app.checkup.ui

/**
 * Singleton instance of no-op function
 */
object NoOpActionF : () -> Unit {
    /**
     * This is one shared instance that ignores the call, so it can fill any required callback.
     */
    override fun invoke() {
        // no-op
    }
}
