/*
 * Sets page to 1 before suspending on sheet.show(), so the sheet opens already on that page.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

// 切到第 1 页并展开底部弹窗
internal suspend fun showSheetAtPageOne(sheet: ModalBottomSheetState, page: MutableState<Int>) {
    writeTabIndex(page, 1)
    sheet.show()
}
