/*
 * Binds one department record to an item view: name, address and working hours, with fixed
 * fallback text when a field is null or empty, and a rounded image loaded through Glide.
 */
package app.ui.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.fenlatec.yuemiao.ui.fragment.dp

class DepartmentAdapter : QuickItemBinder<DepartmentVo>() {

    override fun getLayoutId() = R.layout.item_department_info

    override fun convert(holder: BaseViewHolder, data: DepartmentVo) {
        holder.setText(R.id.name, data.name)
        // isNullOrEmpty treats null and an empty string alike, so either one shows the fallback
        // text.
        if (data.address.isNullOrEmpty()) {
            holder.setText(R.id.address, "未填写地址")
        } else {
            holder.setText(R.id.address, data.address)
        }
        if (data.worktimeDesc.isNullOrEmpty()) {
            holder.setText(R.id.workTime, "未填写工作时间")
        } else {
            holder.setText(R.id.workTime, data.worktimeDesc)
        }
        val img = holder.getView<ImageView>(R.id.departmentImg)
        var imgUrl = data.imgUrl
        // The banner drawable shows while loading, and the 4 dp radius is converted by the dp
        // extension before it reaches RoundedCorners.
        Glide.with(img)
            .load(imgUrl)
            .placeholder(R.drawable.default_banner)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4.dp)))
            .into(img)
    }
}
