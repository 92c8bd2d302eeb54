/*
 * Binds a timed vaccine item. Name, image, dose label, hospital and start time are set at once. A
 * coroutine then fetches the server clock and sets the rob button's label, background and alpha
 * from that clock, the start time and the stock.
 */
package app.ui.util

import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import binder.SelectableItemBinder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SeckillHomeVo
import com.fenlatec.yuemiao.ui.fragment.getChineseNumbers
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

class SeckillHomeBinder : SelectableItemBinder<SeckillHomeVo>() {
    override fun getLayoutId(): Int = R.layout.item_timed_vaccine

    override fun convert(
        holder: BaseViewHolder,
        data: SeckillHomeVo,
    ) {
        holder.setText(R.id.vaccineName, data.vaccineName)
        Glide.with(context).load(data.imgUrl).placeholder(R.drawable.seckill_placeholder).into(holder.getView<ImageView>(R.id.image))

        // A vaccineIndex of 0 shows the all-doses label, and any other value indexes the list
        // returned by getChineseNumbers.
        holder.setText(R.id.type, if (data.vaccineIndex == 0) {
            "预约针次：所有针次"
        } else {
            val chineseNumbers = getChineseNumbers()
            "预约针次：第${chineseNumbers[data.vaccineIndex]}针"
        })

        if (data.isMarkupDepa == 1) {
            holder.setText(R.id.hospitalName, data.name)
        } else {
            holder.setText(R.id.hospitalName, data.name)
        }

        holder.setText(R.id.time, data.startTime)
        // Tags the row with its current item, so the coroutine below can tell whether the holder
        // has since been rebound.
        holder.itemView.setTag(R.id.rob, data)
        val os = adapter.recyclerView.findViewTreeLifecycleOwner()
        // launchWhenStarted waits until the lifecycle is at least STARTED; if no lifecycle owner
        // is found, no button state is set.
        os?.lifecycleScope?.launchWhenStarted {
            val result = App.apiService.seckillNow2()  // the seckill clock (Long ms)
            // This identity check drops a stale result when the holder was recycled for another
            // item before the request returned.
            if (holder.itemView.getTag(R.id.rob) !== data) return@launchWhenStarted
            if (result.ok) {
                try {
                    // A failed cast or parse jumps to the catch and leaves the button untouched.
                    val milliseconds = result.data as Number
                    val dateTime = milliseconds.toLong().toDateTime()
                    val now = parseDateTime(data.startTime)
                    holder.setVisible(R.id.rob, true)
                    // A server clock past the start time means the sale is open: in-stock items
                    // show the in-progress label, and the rest show the grey sold-out label.
                    if (dateTime.isAfter(now)) {
                        if (data.stock > 0) {
                            holder.setText(R.id.rob, "进行中")
                            holder.setBackgroundResource(R.id.rob, R.drawable.main_rectangle_corners_background)
                            holder.getView<Button>(R.id.rob).setAlpha(1.0f)
                        } else {
                            holder.setText(R.id.rob, "已抢光")
                            holder.setBackgroundResource(R.id.rob, R.drawable.shape_corners_8_b5b5b5)
                            holder.getView<Button>(R.id.rob).setAlpha(1.0f)
                        }
                    } else {
                        // Before the start, in-stock items show the coming-soon label at alpha
                        // 0.7, and out-of-stock items hide the button.
                        if (data.stock > 0) {
                            holder.setText(R.id.rob, "即将开始")
                            holder.setBackgroundResource(R.id.rob, R.drawable.main_rectangle_corners_background)
                            holder.getView<Button>(R.id.rob).setAlpha(0.7f)
                        } else {
                            holder.setVisible(R.id.rob, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                showCustomToast(result.msg)
            }
        }
    }
}
