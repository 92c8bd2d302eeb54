/*
 * On true, shows a toast, clears fragment.collected and sets ivCollect back to ic_favorite_normal;
 * on false the state and icon stay unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

private class UnfavoriteCallback(private val fragment: DepartmentIndexFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) {
            "取消收藏成功".showToast()
            fragment.collected = false
            fragment.binding.ivCollect.setImageResource(R.drawable.ic_favorite_normal)
        }
    }
}
