/*
 * Draws the list footer text by passing the fragment's paging data holder to footerWithEmpty each
 * time this item is composed.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.messages.footerWithEmpty

/**
 * 底部文案
 */
class ItemSectionContent(
    private val fragment: DepartmentIndexFragment
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        footerWithEmpty(dataState = fragment.getPagingDataHolder())
    }
}
