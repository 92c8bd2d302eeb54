/*
 * Returns the post editor's current content text on each call.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class TopicNameSupplier(private val fragment: PostEditFragment) : () -> String {
    override fun invoke(): String {
        return fragment.uiState.content
    }
}
