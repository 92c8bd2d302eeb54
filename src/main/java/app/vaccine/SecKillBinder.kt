/*
 * Binds one flash-sale item: its name, image, dose label, hospital name and start time. It then
 * asks the server for the current time in the list's lifecycle scope and sets the action button
 * from that. The button shows in progress, sold out or starting soon, or is hidden. The choice
 * depends on whether the server time is past the start time and whether stock remains. The
 * holder's tag records which item started the request, so late replies for a recycled row are
 * dropped.
 */
package app.vaccine

import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.adapter.BaseItemAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SeckillHomeVo
import com.fenlatec.yuemiao.ui.fragment.chineseNumerals
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.seckill.fromEpochMillis
import kotlinx.coroutines.launch
import com.fenlatec.yuemiao.ui.fragment.seckill.parseDateTime

class SecKillBinder : BaseItemAdapter<SeckillHomeVo>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_seckill_2
    }

    override fun convert(holder: BaseViewHolder, data: SeckillHomeVo) {
        holder.setText(R.id.tv_vaccine_name, data.vaccineName)
        Glide.with(context)
            .load(data.imgUrl)
            .error(R.drawable.img_default_vaccine_box)
            .into(holder.getView<ImageView>(com.ycbjie.webviewlib.R.id.image))

        // A vaccineIndex of 0 means all doses. Any other value picks a Chinese numeral for that
        // dose number.
        if (data.vaccineIndex == 0) {
            holder.setText(R.id.tv_inoculation_order, "预约针次：所有针次")
        } else {
            holder.setText(R.id.tv_inoculation_order, "预约针次：第${chineseNumerals[data.vaccineIndex]}针")
        }

        //是否加价
        if (data.isMarkupDepa == 1) {
            holder.setText(R.id.tv_hospital_name, data.name)
        } else {
            holder.setText(R.id.tv_hospital_name, data.name)
        }
        holder.setText(com.youth.banner.R.id.time, data.startTime)

        // The item is stored on the row view so the coroutine can tell whether the row was rebound
        // while it waited.
        holder.itemView.setTag(R.id.btn_take, data)
        // If the RecyclerView has no lifecycle owner, no request is made and the button stays in
        // its previous state.
        adapter.recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val resp = App.getServerTime()
            // The tag is compared by reference, so a row rebound to another item ignores this
            // reply.
            if (holder.itemView.getTag(R.id.btn_take) !== data) return@launch
            if (resp.ok) {
                try {
                    // The server time arrives as epoch milliseconds. The start time is parsed from
                    // the item's own string.
                    val toDateTime1 = fromEpochMillis(resp.data.toLong())
                    val toDateTime2 = parseDateTime(data.startTime)
                    holder.setVisible(R.id.btn_take, true)
                    // isAfter is strict, so a server time equal to the start time counts as not
                    // yet started.
                    if (toDateTime1.isAfter(toDateTime2)) {//如果已经开始
                        if (data.stock > 0) {
                            holder.setText(R.id.btn_take, "进行中")
                            holder.setBackgroundResource(R.id.btn_take, R.drawable.bg_btn_bg_point)
                            holder.getView<Button>(R.id.btn_take).alpha = 1f
                        } else {
                            holder.setText(R.id.btn_take, "已抢光")
                            holder.setBackgroundResource(R.id.btn_take, R.drawable.bg_btn_gray)
                            holder.getView<Button>(R.id.btn_take).alpha = 1f
                        }
                    } else {
                        if (data.stock > 0) {
                            holder.setText(R.id.btn_take, "即将开始")
                            holder.setBackgroundResource(R.id.btn_take, R.drawable.bg_btn_bg_point)
                            // A reduced alpha marks the button as not yet active while keeping it
                            // visible.
                            holder.getView<Button>(R.id.btn_take).alpha = 0.7f
                        } else {
                            // Not started and no stock: the button is hidden.
                            holder.setVisible(R.id.btn_take, false)
                        }

                    }
                } catch (e: Exception) {
                    // A parse failure leaves the button in whatever state it had before.
                    e.printStackTrace()
                }
            } else {
                showCustomToast(resp.msg)
            }
        }
    }
}
