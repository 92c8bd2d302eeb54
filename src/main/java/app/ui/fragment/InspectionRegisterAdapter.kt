/*
 * Binds inspection register entries into the register_list_item row and opens their detail on tap.
 * convert fills the row's texts and hides the status, doctor and queue views. onClick builds a
 * SubListFragmentDirections action from the same item.
 */
package app.ui.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.chad.library.adapter.base.binder.QuickItemBinder
import androidx.navigation.Navigation

class InspectionRegisterAdapter :
    QuickItemBinder<InspectionRegisterDetail>() {
    override fun getLayoutId(): Int {
        return R.layout.register_list_item
    }

    override fun convert(
        holder: BaseViewHolder,
        data: InspectionRegisterDetail
    ) {
        // registerType 1 shows registerRegionName; any other value, such as 2 or 0, shows
        // productName.
        holder.setText(
            R.id.name,
            if (data.registerType == 1) data.registerRegionName else data.productName
        )
        holder.setText(R.id.insource, data.name)
        holder.setText(R.id.name_label, "体检人")
        holder.setGone(R.id.status_label, true)
        holder.setGone(R.id.doctor_label, true)
        holder.setGone(R.id.queue_no, true)
        holder.setText(R.id.appoint_time, data.createTime)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: InspectionRegisterDetail,
        position: Int
    ) {
        val action =
            SubListFragmentDirections.actionToInspectionRegisterDetail(
                data.ridStr.toLong(),
                data.registerType
            )
        Navigation.findNavController(view)
            .navigate(action)
    }
}
