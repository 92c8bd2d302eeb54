package app.checkup.ui

/**
 * Singleton instance of no-op function
 */
object NoOpActionI : () -> Unit {
    /**
     * This is a single stateless instance that does nothing and can be reused by every caller.
     */
    override fun invoke() {
        // no-op
    }
}
