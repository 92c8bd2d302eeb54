/*
 * Receives picked photos, appends them to the fragment's images list and pushes that list to the
 * adapter; a cancel leaves both untouched.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.BaseBinderAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PhotoPickCallback(
    private val fragment: RefundRequesFragment,
    private val adapter: BaseBinderAdapter
) : OnResultCallbackListener<LocalMedia> {

    override fun onCancel() {
        // 用户取消选择时不更新列表
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        result?.let { fragment.images.addAll(it) }
        // Three matches the launcher's cap of 3 minus images.size; once reached, all footers are
        // removed and nothing here adds them back.
        if (fragment.images.size >= 3) {
            adapter.removeAllFooterView()
        }
        adapter.setList(fragment.images)
    }
}
