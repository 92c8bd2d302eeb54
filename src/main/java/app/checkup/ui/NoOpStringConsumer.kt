package app.checkup.ui

/**
 * Singleton instance of no-op consumer
 */
object NoOpStringConsumer : (String) -> Unit {
    /**
     * It discards the string it is given, and one instance serves every caller.
     */
    override fun invoke(it: String) {
        // no op
    }
}
