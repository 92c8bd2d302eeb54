package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

class CollectStateHandler(
    private val fragment: DepartmentIndexFragment
) : (Boolean) -> Unit {
    override fun invoke(collect: Boolean) {
        onCollectStateChanged(collect)
    }

    fun onCollectStateChanged(collect: Boolean) {
        fragment.collectionState = collect
        // State always follows collect, but only true changes the icon. False keeps the current
        // icon.
        if (collect) {
            fragment.binding.collectIcon.setImageResource(R.drawable.ic_collection)
        }
    }
}
