/*
 * A no-argument callback that pops FamilyEditFragment's navigation back stack when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController

// 返回上一页
class PopBackAfterSave(val fragment: FamilyEditFragment) : () -> Unit {
    override fun invoke() {
        // 回退上一页
        fragment.findNavController().popBackStack()
    }
}
