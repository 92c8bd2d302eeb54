/*
 * Binds a RefundTime item into the refund_reason_layout row by setting its content and date texts,
 * and shows the content in dark grey when the date is empty.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.binder.QuickItemBinder
import androidx.preference.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContentItemProvider : QuickItemBinder<RefundTime>() {
    override fun getLayoutId(): Int {
        return com.fenlatec.yuemiao.R.layout.refund_reason_layout
    }

    override fun convert(helper: BaseViewHolder, data: RefundTime) {
        // An empty date selects dark_grey, and any non-empty date, even whitespace, selects black.
        if (data.date.isEmpty()) {
            helper.setTextColorRes(R.id.content, com.fenlatec.yuemiao.R.color.dark_grey)
        } else {
            helper.setTextColorRes(R.id.content, com.fenlatec.yuemiao.R.color.black)
        }

        helper.setText(R.id.content, data.content)
        helper.setText(com.fenlatec.yuemiao.R.id.date, data.date)
    }
}
