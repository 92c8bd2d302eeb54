/*
 * Callback for a collect request: on true it shows a toast, sets the fragment's collected flag and
 * shows the collected icon; on false it changes nothing.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class CollectSuccessHandler(
    private val fragment: DepartmentIndexFragment
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        onCollectResult(result)
    }

    fun onCollectResult(success: Boolean) {
        if (success) {
            "收藏成功".showToast()
            fragment.collected = success
            fragment.binding.ivCollect.setImageResource(R.drawable.ic_collection)
        }
    }
}
