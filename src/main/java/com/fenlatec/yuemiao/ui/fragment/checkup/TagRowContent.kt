/*
 * Fills a lazy row with one item per tag, each drawn by TagItemComposable.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyListScope

class TagRowContent(
    private val tags: List<String>,
    private val fragment: CheckUpDetailFragment,
) : (LazyListScope) -> Unit {

    fun buildTagRow(lazyRow: LazyListScope) {
        lazyRow.items(
            count = tags.size,
            key = null,
            contentType = IndexedItemMapper(
                transform = NullTransform,
                items = tags,
            ),
            itemContent = TagItemComposable(tags, fragment),
        )
    }

    override fun invoke(lazyListScope: LazyListScope) {
        buildTagRow(lazyListScope)
    }
}
