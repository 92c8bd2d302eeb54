package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.BaseBinderAdapter
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import wc.a_2

class PhotoPickCallback(
    private val fragment: RefundRequesFragment,
    private val adapter: BaseBinderAdapter
) : OnResultCallbackListener<a_2> {

    override fun onCancel() {
        // 用户取消选择时不更新列表
    }

    /**
     * A null result adds nothing, yet the adapter still receives the current list.
     */
    override fun onResult(result: ArrayList<a_2>?) {
        result?.let { fragment.images.addAll(it) }
        if (fragment.images.size >= 3) {
            adapter.removeAllFooterView()
        }
        adapter.setList(fragment.images)
    }
}
