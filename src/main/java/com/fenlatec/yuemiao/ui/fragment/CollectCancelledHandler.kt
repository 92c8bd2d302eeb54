/*
 * Callback for a cancel-collect request: on true it shows a toast, clears the fragment's collected
 * flag and shows the uncollected icon; on false it changes nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class CollectCancelledHandler(
    private val fragment: DepartmentIndexFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        onCancelCollectResult(result)
    }

    fun onCancelCollectResult(cancel: Boolean) {
        if (cancel) {
            "取消收藏成功".showToast()
            fragment.collected = false
            fragment.binding.ivCollect.setImageResource(R.drawable.ic_uncollection)
        }
    }
}
