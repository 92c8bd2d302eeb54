/*
 * Supplies a shared EntryItem callback for callers that need a handler.
 */
package app.feed

import tracking.EntryItem

/**
 * 空操作处理器
 */
internal object NoOpItemHandler : (EntryItem) -> Unit {
    /**
     * Ignores the item entirely.
     */
    override fun invoke(item: EntryItem) {
        // No operation
    }
}
