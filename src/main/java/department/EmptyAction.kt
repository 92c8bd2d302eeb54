package department

/**
 * Shared no-op used as the default for optional click callbacks.
 */
data object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op default click action.
    }
}
