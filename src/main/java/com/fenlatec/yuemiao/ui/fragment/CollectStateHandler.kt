/*
 * Applies a loaded collect state to the fragment. The flag is always copied, but the icon changes
 * only on true, so false keeps whatever icon is already shown.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class CollectStateHandler(
    private val fragment: DepartmentIndexFragment
) : (Boolean) -> Unit {
    override fun invoke(collect: Boolean) {
        onCollectStateChanged(collect)
    }

    fun onCollectStateChanged(collect: Boolean) {
        fragment.collected = collect
        if (collect) {
            fragment.binding.ivCollect.setImageResource(R.drawable.ic_collection)
        }
    }
}
