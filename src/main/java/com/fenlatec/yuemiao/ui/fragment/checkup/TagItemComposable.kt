/*
 * Per-index item content for the tag row, drawing the tag at that index through the fragment's
 * callTagItem.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TagItemComposable(
    private val tags: List<String>,
    private val fragment: CheckUpDetailFragment,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy row and must stay below tags.size.
        fragment.callTagItem(tags[index])
    }
}
