/*
 * On true, shows a toast, sets fragment.collected and switches ivCollect to ic_collected; false
 * changes nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

private class FavoriteCallback(private val fragment: DepartmentIndexFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            "收藏成功".showToast()
            fragment.collected = it
            fragment.binding.ivCollect.setImageResource(R.drawable.ic_collected)
        }
    }
}
