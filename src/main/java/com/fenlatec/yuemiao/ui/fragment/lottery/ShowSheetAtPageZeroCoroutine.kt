/*
 * Sets page to 0 first, then suspends on sheet.show(), so the sheet opens already on that page.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

// 切到第 0 页并展开底部弹窗
internal suspend fun showSheetAtPageZero(sheet: ModalBottomSheetState, page: MutableState<Int>) {
    writeTabIndex(page, 0)
    sheet.show()
}
