/*
 * Binds each subscription record to an order-list row, setting which badges, price, status, dose
 * label, date or countdown and clinic are shown, and navigating on taps. The service package price
 * is fetched through the list fragment's lifecycle scope and cached in price for later binds. A
 * seckill order without a date starts a coroutine that reads server time and drives a
 * CountDownTimer. Both are kept in view tags, and convert clears them first through
 * cancelCountdown.
 */
package app.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.mitavio.EventTracker
import app.mitavio.setOnClick
import app.config.AppConfig
import app.vaccine.padInt
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.ui.activity.navigateTo
import com.fenlatec.yuemiao.ui.fragment.GlobalSettings
import com.fenlatec.yuemiao.ui.fragment.chineseNumerals
import com.fenlatec.yuemiao.ui.fragment.formatDecimalPrice
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.ui.fragment.seckill.DateTimeUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import com.fenlatec.yuemiao.ui.fragment.dp as transformId

/* 预约单列表项 [SubscribeVo] 的数据绑定器 */
class SubItemBinder(val listFragment: SubListFragment) : QuickItemBinder<SubscribeVo>() {
    /** -1: 尚未获取，否则为服务包价格（分） */
    var price = -1L

    override fun getLayoutId(): Int {
        return R.layout.item_sub_order
    }

    override fun convert(holder: BaseViewHolder, data: SubscribeVo) {
        // Must run first: the holder may be reused from another item whose countdown would
        // otherwise keep writing into these views.
        cancelCountdown(holder)
        holder.setGone(
            R.id.servicePackageLayout,
            !data.servicePackageEnter

        )
        // The badge is hidden whenever beansCount is zero or negative, and for statuses 9 and 10.
        holder.setGone(
            R.id.tvBeans,
            data.beansCount <= 0 || data.subscribe.status == 10 || data.subscribe.status == 9
        )
        if (data.beansCount > 0) {

            // For these two statuses the badge stays hidden, as set above, and gets no styling or
            // click handler.
            if (data.subscribe.status == 10 ||
                data.subscribe.status == 9
            ) {
            } else {
                val imSend = holder.getView<TextView>(R.id.tvBeans)
                val send = GradientDrawable().apply {
                    cornerRadius = 10.transformId.toFloat()
                    setStroke(SizeUtils.dp2px(0.5f), Color.parseColor("#FFFF7E29"))
                }

                imSend.background = send
                SpanUtils.with(imSend)
                    .append("确认接种送")
                    .setForegroundColor(Color.parseColor("#FFFF7E29"))
                    .append("${data.beansCount}")
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FFFF7E29"))
                    .appendImage(R.drawable.common_btn_decimal)
                    .create()

                imSend.setOnClick {
                    holder.itemView.findNavController().navigateTo(
                        R.id.action_to_pointsSystemFragment, Bundle().apply {
                            putString("url", AppConfig.pointsSystemUrl)
                        }
                    )
                }
            }
        }
        if (data.servicePackageEnter) {
            // -1 means not fetched yet; every row bound before the first response arrives launches
            // its own request, since price is set only on success.
            if (price == -1L) {
                listFragment.lifecycleScope.launch {
                    val response = App.apiService.getServicePackagePrice()
                    // On a failed or empty response price stays -1, so the next bind tries again
                    // and this row keeps its previous tvPersonCount text.
                    if (response.ok && response.data != null) {
                        price = response.data
                        // The price is in cents: 1990 becomes 19.9, which is then formatted to two
                        // decimals and passed through formatDecimalPrice.
                        holder.setText(
                            R.id.tvPersonCount,
                            "${
                                GlobalSettings.formatDouble(response.data / 100.0, 2)
                                    .formatDecimalPrice()
                            }元购"
                        )
                    }
                }
            } else {
                holder.setText(
                    R.id.tvPersonCount,
                    "${GlobalSettings.formatDouble(price / 100.0, 2).formatDecimalPrice()}元购"
                )
            }
        }
        // The listener is attached even when the layout is hidden, and taps do nothing until a
        // price has been cached.
        holder.getView<View>(R.id.servicePackageLayout).setOnClick {

            if (price != -1L) {
                EventTracker.getInstance().trackEvent268("预约单列表页")

                val action = SubListFragmentDirections.actionToVaccineSafetyBag(
                    data.showServicePackageType,
                    data.subscribe.id,
                    price,
                    0
                )
                holder.itemView.findNavController().navigate(action)
            }
        }
        holder.setText(R.id.tvName, data.vaccine.name)
        // Each filter pairs a label (first) with a status code (second); the first entry whose
        // code matches is used.
        val statusData =
            OrderStatusOptions.statusFilters.firstOrNull { it.second == data.subscribe.status }
        if (statusData == null) {
            // 异常情况
            holder.setText(R.id.tvOrderState, "")
        } else {
            // Code 0 shows a fixed label instead of the filter's own text.
            if (statusData.second != 0) {

                holder.setText(R.id.tvOrderState, statusData.first)
            } else {
                holder.setText(R.id.tvOrderState, "已预约")


            }
            // first throws NoSuchElementException if statusColors has no entry with this code, so
            // every non-null code in statusFilters needs a colour entry.
            val color = statusData.second?.let {
                OrderStatusOptions.statusColors.first { statusData.second == it.second }.first
            }
            if (color != null) {
                holder.setTextColor(R.id.tvOrderState, Color.parseColor(color))
            }
        }

        holder.setText(R.id.tvNickname, data.subscribe.userNickName)
        holder.setGone(R.id.tvNickname, data.subscribe.userNickName.isEmpty())
        holder.setGone(R.id.ivNickname, data.subscribe.userNickName.isEmpty())
        // Only a non-all subscription with inoculateIndex 0 reads as single dose; every other case
        // indexes chineseNumerals by inoculateIndex, which must be in range.
        if (data.subscribe.isSubscribeAll == 0) {
            if (data.vaccine.inoculateIndex == 0) {
                holder.setText(R.id.tvInocIndex, "单针")
            } else {
                holder.setText(
                    R.id.tvInocIndex,
                    "第${chineseNumerals[data.vaccine.inoculateIndex]}针"
                )
            }
        } else {
            holder.setText(
                R.id.tvInocIndex,
                "第${chineseNumerals[data.vaccine.inoculateIndex]}针"
            )
        }
        // Douyin orders replace the label set above: a non-all subscription whose status is
        // neither 0 nor 9 becomes single dose, any other case the numbered dose.
        if (data.subscribe.isDouyin == 1) {
            if (data.subscribe.isSubscribeAll != 1 && data.subscribe.status != 0 && data.subscribe.status != 9) {
                holder.setText(R.id.tvInocIndex, "单针")
            } else {
                holder.setText(
                    R.id.tvInocIndex,
                    "第${chineseNumerals[data.vaccine.inoculateIndex]}针"
                )

            }
        }
        val vaccineZeroTag = holder.getView<TextView>(R.id.vaccineZeroTag)
        val drawable6 = GradientDrawable()
        drawable6.cornerRadius = 2.transformId.toFloat()
        drawable6.setStroke(1.transformId / 2, Color.parseColor("#FF0078F5"))
        vaccineZeroTag.background = drawable6

        holder.setGone(R.id.vaccineZeroTag, true)

        // Runs after the branches above, so this all-doses label wins whenever both conditions
        // hold.
        if (data.subscribe.multipleStatus == 2 && data.subscribe.isSubscribeAll == 1) {
            holder.setText(
                R.id.tvInocIndex,
                "所有针次"
            )
        }
        if (data.subscribe.subscribeDate.isNullOrEmpty() && data.subscribe.isSeckill) {
            // 秒杀订单尚未确定接种时间：按服务器时间显示下单后30分钟内的剩余时间
            setCountdownGone(holder, false)
            // launchWhenResumed runs the block only while the RecyclerView's lifecycle owner is
            // resumed; if no owner is found the job is null and no countdown starts.
            val countdownJob = adapter.recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenResumed {
                val response = App.apiService.now()
                if (response.ok && response.data != null) {
                    val nowDateTime = DateTimeUtils.serverTimeToDateTime(response.data)
                    // Remaining time is createTime plus 30 minutes minus server now: created at
                    // 10:00:00 with server time 10:12:30 leaves 1,050,000 ms.
                    val diffMs =
                        Duration.between(
                            nowDateTime,
                            DateTimeUtils.createTimeToDateTime(data.subscribe.createTime).plusMinutes(
                                30
                            )
                        )
                            .toMillis()
                    // One second or less left counts as expired: the timeout tip is shown and the
                    // countdown layout hidden without starting a timer.
                    if (diffMs > 1000) {
                        val timer = object : CountDownTimer(diffMs, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                // Adding 500 ms rounds to the nearest second: a tick at 1,049,620
                                // ms shows 17 min 30 s rather than 17 min 29 s.
                                val rest = Duration.of(millisUntilFinished + 500, ChronoUnit.MILLIS)
                                holder.setText(
                                    R.id.remain,
                                    "剩余时间 ${rest.toMinutesPart().padInt()}分:${
                                        rest.toSecondsPart().padInt()
                                    }秒"
                                )
                            }

                            override fun onFinish() {
                                try {
                                    holder.setText(R.id.tvCountdownTip, " 超时未预约系统将自动安排接种时间，请耐心等待")
                                    holder.setGone(R.id.countdownLayout, true)

                                } catch (e: Exception) {

                                    e.printStackTrace()
                                }
                            }
                        }
                        // Stored so cancelCountdown can stop it directly when the row is rebound.
                        holder.itemView.setTag(R.id.countdownLayout, timer)
                        timer.start()
                        // Keeps the coroutine suspended while the timer runs; when the job is
                        // cancelled, by cancelCountdown or the lifecycle, finally stops the timer.
                        try {
                            awaitCancellation()
                        } finally {
                            timer.cancel()
                        }
                    } else {
                        holder.setText(R.id.tvCountdownTip, " 超时未预约系统将自动安排接种时间，请耐心等待")
                        holder.setGone(R.id.countdownLayout, true)
                    }
                } else {
                    // On failure the server message is shown as a toast and no timer starts.
                    showToast(response.msg)
                }
            }
            holder.itemView.setTag(R.id.remain, countdownJob)
        } else if (data.subscribe.subscribeDate.isNotEmpty()) {
            setCountdownGone(holder)
            // The space between date and time becomes T to fit the ISO local date-time format, and
            // any other shape throws on parse; only the date part is shown.
            val timeStr =
                data.subscribe.subscribeDate.replace(" ", "T").let {
                    LocalDateTime.parse(
                        it,
                        DateTimeFormatter.ISO_LOCAL_DATE_TIME
                    ).format(DateTimeFormatter.ISO_LOCAL_DATE)
                }

            holder.setText(
                R.id.time,
                "$timeStr, ${data.departmentWorktime.startTime}-${data.departmentWorktime.endTime}"
            )

        } else {
            // With no date and no seckill flag, the date label and value are hidden again after
            // setCountdownGone made them visible.
            setCountdownGone(holder)
            holder.setGone(R.id.tvTimeLabel, data.subscribe.subscribeDate.isNullOrEmpty())

            holder.setGone(R.id.time, data.subscribe.subscribeDate.isNullOrEmpty())

        }


        if (data.department.isMarkupDepa == 1) {
            holder.setText(R.id.tvDepartName, data.department.cityName)
            holder.setText(R.id.tvAddress, "接种地区")
        } else {
            holder.setText(R.id.tvAddress, "接种门诊")
            holder.setText(R.id.tvDepartName, data.department.name)
        }
        // Fix and confirm controls appear only for status -10, non-seckill orders, and either a
        // non-all subscription or the first dose of an all-doses one.
        var showGone = true

        if (data.subscribe.status == -10 && ((data.vaccine.inoculateIndex == 1 && data.subscribe.isSubscribeAll == 1) || data.subscribe.isSubscribeAll == 0) && !data.subscribe.isSeckill) {
            showGone = false
        }
        holder.setGone(R.id.tvFix, showGone)
        holder.setGone(R.id.confirmLl, showGone)

    }

    /**
     * Countdown views and date, hospital and dose views are mutually exclusive: the default true
     * shows the date group, false shows the countdown and tip.
     */
    fun setCountdownGone(holder: BaseViewHolder, isGone: Boolean = true) {
        holder.setGone(R.id.countdownLayout, isGone)
        holder.setGone(R.id.tvCountdownTip, isGone)
        holder.setGone(R.id.tvTimeLabel, !isGone)
        holder.setGone(R.id.time, !isGone)
        holder.setGone(R.id.tvHospitalName, !isGone)
        holder.setGone(R.id.tvInocIndex, !isGone)

    }

    /**
     * Cancelling the job also cancels its timer through its finally block; both tags are then
     * cleared so a later call finds nothing.
     */
    private fun cancelCountdown(holder: BaseViewHolder) {
        (holder.itemView.getTag(R.id.remain) as? Job)?.cancel()
        holder.itemView.setTag(R.id.remain, null)
        (holder.itemView.getTag(R.id.countdownLayout) as? CountDownTimer)?.cancel()
        holder.itemView.setTag(R.id.countdownLayout, null)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: SubscribeVo,
        position: Int
    ) {
        // Seckill orders still awaiting a date ignore row taps.
        if (data.subscribe.subscribeDate.isNullOrEmpty() && data.subscribe.isSeckill) {
            return
        }
        // 抖音小程序下单的订单处于该状态时，提示前往抖音订单中心支付
        if (data.subscribe.isDouyin == 1) {
            // Matched by position: the code of the second statusFilters entry.
            if (data.subscribe.status == OrderStatusOptions.statusFilters[1].second) {
                showToast("该订单为抖音小程序下单，请前往抖音订单中心支付")
                return
            }
        }
        // Other rows open the detail screen with the subscription id and multipleStatus.
        val action = SubListFragmentDirections.actionToSubDetail(
            data.subscribe.id,
            multipleStatus = data.subscribe.multipleStatus
        )
        view.findNavController().navigate(action)
    }

    /**
     * Left empty; the badge and service package taps use listeners attached in convert instead.
     */
    override fun onChildClick(
        holder: BaseViewHolder,
        view: View,
        data: SubscribeVo,
        position: Int
    ) {
    }
}
