/*
 * Fills an empty-product note binding by setting its text view to a fixed "no related products
 * found" message.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

object EmptyProductBinder : (com.fenlatec.yuemiao.databinding.ItemEmptyProductNoteBinding) -> Unit {
    override fun invoke(binding: com.fenlatec.yuemiao.databinding.ItemEmptyProductNoteBinding) {
        binding.tvNote.setText("未找到相关产品")
    }
}
