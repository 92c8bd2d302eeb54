/*
 * Returns the post editor's current title on each call.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class TopicDescriptionSupplier(private val fragment: PostEditFragment) : () -> String {
    override fun invoke(): String {
        return fragment.uiState.title
    }
}
