/*
 * Binds one check-up booking row with title, status, person, department and date, and opens its
 * detail screen when a child view is clicked.
 */
package app.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.navigation.Navigation
import app.adapter.ItemBinder
import app.directions.Directions
import com.fenlatec.yuemiao.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo

class CheckUpSubscribeAdapter: ItemBinder<CheckUpSubscribeVo>() {
    override fun convert(
        helper: BaseViewHolder,
        data: CheckUpSubscribeVo
    ) {
        helper.setText(R.id.tv_title, data.productName)
        // The status label is the first STATUS_FILTERS pair whose second equals data.status; its
        // colour comes from the STATUS_COLORS pair with the same second, and first throws if none
        // matches. With no matching filter, neither text nor colour is set.
        OrderStatusOptions.STATUS_FILTERS.firstOrNull { it.second == data.status }?.let {
            helper.setText(R.id.tv_status, it.first)
            it.second?.let {
                OrderStatusOptions.STATUS_COLORS.first { pair ->
                    pair.second == it
                }.let { pair ->
                    helper.setTextColor(R.id.tv_status, Color.parseColor(pair.first))
                }

            }
        }
        helper.setText(R.id.tv_uname, data.userRealName)
        helper.setText(R.id.tv_depa, data.depaName)

        // take(10) keeps at most the first ten characters, e.g. the date part of a string shaped
        // like yyyy-MM-dd HH:mm, which is then joined to the time range by a comma.
        val tmpTime:String = data.subscribeDate.take(10) + ", " + data.subscirbeTimeRangeStr
        helper.setText(R.id.tv_date, tmpTime)
    }

    override fun onItemChildClick(
        holder: BaseViewHolder,
        view: View,
        data: CheckUpSubscribeVo,
        position: Int
    ) {
        val action = Directions.checkUpSubDetailAction(data.id)
        Navigation.findNavController(view).navigate(action)
    }

    override fun getLayoutId() = R.layout.layout_subscribe_check_up_item
}
