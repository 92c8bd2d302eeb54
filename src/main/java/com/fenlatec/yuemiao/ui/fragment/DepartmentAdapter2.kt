/*
 * Fills a department search row with its name, address and work time. A fixed placeholder text
 * replaces the address or the work time when either is null or empty. The banner image loads
 * through Glide with a placeholder drawable and rounded corners.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import app.adapter.ItemBinder

class DepartmentAdapter2 : ItemBinder<DepartmentVo>() {
    override fun getLayoutId() = R.layout.item_search_department
    override fun convert(holder: BaseViewHolder, data: DepartmentVo) {
        holder.setText(R.id.name, data.name)
        // Text is set in both branches, so a recycled row never shows the address of an earlier
        // department. The work-time check below follows the same rule.
        if (data.address.isNullOrEmpty()) {
            holder.setText(R.id.address, "未填写地址")
        } else {
            holder.setText(R.id.address, data.address)
        }
        if (data.worktimeDesc.isNullOrEmpty()) {
            holder.setText(R.id.worktimeDesc, "未填写工作时间")
        } else {
            holder.setText(R.id.worktimeDesc, data.worktimeDesc)
        }
        val image = holder.getView<ImageView>(R.id.banner)
        // Glide.with(image) ties the load to this view, so a later load into the same recycled
        // view replaces this one.
        Glide.with(image)
            .load(data.imgUrl)
            .placeholder(R.drawable.ic_department_banner_placeholder)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(4))))
            .into(image)
    }

}
