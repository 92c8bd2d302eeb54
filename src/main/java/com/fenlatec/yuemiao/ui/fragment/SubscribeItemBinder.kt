/*
 * Binds one subscription order row in ListFragment's list and picks between two layouts by
 * isHandyWaitPay. One is the normal card showing vaccine, dose, status, date and clinic; the other
 * is a masked card for a paid bundle order. Seckill orders without a date start a coroutine that
 * fetches server time and runs a CountDownTimer, and both are stored as view tags. For that
 * reason, each bind first cancels whatever countdown the recycled view still holds. The service
 * package price is loaded once into prepaidAmount and shared by every row; both the price text and
 * the package click depend on it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.network.YueMiaoNetwork
import binder.ListItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.util.AnalyticsReporter
import app.util.setClickListener
import app.config.ServerConfig
import dateformat.DateTimeFormats
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import constant.OrderStatus
import app.navigation.UriRouter
import org.threeten.bp.temporal.ChronoUnit
import timeutil.padLong
import app.ui.util.parseDateTime
import app.ui.util.toDateTime
import util.DensityUtils
import span.PrivacyTextBuilder

/**
 * Keeps the fragment only for its lifecycleScope, which runs the price request.
 */
class SubscribeItemBinder(private val listFragment: ListFragment) :
    ListItemBinder<SubscribeVo>() {

    override val layoutId = R.layout.subscribe_list_item

    override fun convert(holder: BaseViewHolder, data: SubscribeVo) {
        // Must run before any view is touched: a recycled holder may still carry the job and timer
        // of an earlier seckill row, which would otherwise keep writing into this row.
        cancelCountdown(holder)
        // setGone(id, true) hides a view, so for an ordinary order the paid bundle strip is shown
        // and the mask is hidden.
        if (!data.isHandyWaitPay) {
            holder.setGone(R.id.ll_handy_wait_pay, false)

            holder.setGone(R.id.layout_mask, true)
            // 服务包提示
            holder.setGone(R.id.cl_service_option, !data.servicePackageEnter)
            // 有奖励豆时才显示；已完成(9)、已取消(10)不显示
            holder.setGone(
                R.id.txYsWaitValidationTip,
                data.beansCount <= 0 || data.subscribe.status == 10 || data.subscribe.status == 9
            )
            // Same test as the visibility above, so the styled tip is built only when it is shown;
            // tapping it routes to the welfare URL from ServerConfig.
            if (data.beansCount > 0 && (data.subscribe.status != 10 && data.subscribe.status != 9)) {
                val ts = holder.getView<TextView>(R.id.txYsWaitValidationTip)

                val gd = GradientDrawable()
                gd.cornerRadius = dpToPx(10).toFloat()
                gd.setStroke(DensityUtils.dp2px(0.5f), Color.parseColor("#FFFF7E29"))
                ts.background = gd
                PrivacyTextBuilder.with(ts)
                    .append("确认接种送")
                    .setForegroundColor(Color.parseColor("#FFFF7E29"))
                    .append(data.beansCount.toString())
                    .setBold()
                    .setForegroundColor(Color.parseColor("#FFFF7E29"))
                    .appendImage(R.drawable.ys_2_icon)
                    .create()
                ts.setClickListener {
                    UriRouter.route(context, ServerConfig.instance.welfareUrl)
                }
            }

            if (data.servicePackageEnter) {

                // -1 means the price is not loaded yet. Each row bound while it is -1 starts its
                // own request, and a successful reply fills the shared field so later rows format
                // it directly.
                if (prepaidAmount == -1L) {
                    listFragment.lifecycleScope.launch {
                        YueMiaoNetwork.getService().getServicePackagePrice()
                            .apply {
                                if (this.ok && this.data != null) {
                                    prepaidAmount = this.data
                                    // The amount is divided by 100 and given two decimals before
                                    // formatting, e.g. 1990 is passed on as 19.9, and the 元购
                                    // suffix is appended.
                                    holder.setText(
                                        R.id.tvServicePackagePrice,
                                        formatPrice(
                                            formatDecimal(this.data.toDouble() / 100, 2)
                                        ) + "元购"
                                    )
                                }
                            }
                    }
                } else {
                    holder.setText(
                        R.id.tvServicePackagePrice,
                        formatPrice(
                            formatDecimal(prepaidAmount / 100.0, 2)
                        ) + "元购"
                    )
                }

            }

            holder.getView<View>(R.id.cl_service_option).setClickListener {
                // The tap is ignored until the price has loaded; after that it reports the event
                // and passes the package type, order id and price to the safety bag screen.
                if (prepaidAmount != -1L) {
                    AnalyticsReporter.getInstance().reportEvent268("预约单列表页")
                    val action = SubListFragmentDirections.actionToVaccineSafetyBag(
                        data.showServicePackageType,
                        data.subscribe.id,
                        prepaidAmount,
                        0
                    )
                    holder.itemView.findNavController().navigate(action)
                }

            }

            holder.setText(R.id.vaccine_name_tv, data.vaccine.name)
            // statusTabs pairs a label with a status code. An unmatched status leaves the label
            // empty, and code 0 shows 已预约 instead of its tab label.
            val tab = statusTabs.firstOrNull {
                it.second == data.subscribe.status
            }
            if (tab == null) {
                holder.setText(R.id.subscribe_status_label, "")
            } else {
                if (tab.second == 0) {
                    holder.setText(R.id.subscribe_status_label, "已预约")
                } else {
                    holder.setText(R.id.subscribe_status_label, tab.first)
                }
                // A null code sets no colour; otherwise first throws if getColorTags has no entry
                // for that code.
                tab.second?.let {
                    getColorTags().first { statusColor -> statusColor.second == it }.let {   // the order statuses' colours (statusColors are the subscriptions')

                        holder.setTextColor(
                            R.id.subscribe_status_label,
                            Color.parseColor(it.first)
                        )
                    }
                }
            }

            holder.setText(R.id.subscribe_user_nickname_tv, data.subscribe.userNickName)
            holder.setGone(
                R.id.subscribe_user_nickname_tv,
                data.subscribe.userNickName.isEmpty()
            )
            holder.setGone(
                R.id.subscribe_user_nickname_label,
                data.subscribe.userNickName.isEmpty()
            )
            // The dose text is settled in three passes, each overriding the one before. First
            // comes single dose when neither all doses nor an index is set, else the indexed name.
            // Then Douyin orders are handled, then all-dose multi orders.
            if (data.subscribe.isSubscribeAll == 0 && data.vaccine.inoculateIndex == 0) {
                holder.setText(R.id.vaccine_row_field_tv, "单针")
            } else {
                holder.setText(
                    R.id.vaccine_row_field_tv,
                    "第" + inoculateIndexNames[data.vaccine.inoculateIndex] + "针"
                )
            }

            // Douyin orders show the indexed name only when all doses are booked or the status is
            // 0 or 9; otherwise they show 单针.
            if (data.subscribe.isDouyin == 1) {
                if (data.subscribe.isSubscribeAll == 1 || data.subscribe.status == 0 || data.subscribe.status == 9) {
                    holder.setText(
                        R.id.vaccine_row_field_tv,
                        "第" + inoculateIndexNames[data.vaccine.inoculateIndex] + "针"
                    )
                } else {
                    holder.setText(R.id.vaccine_row_field_tv, "单针")
                }
            }

            val rl = holder.getView<TextView>(R.id.reward_yeast_label)
            val rdr = GradientDrawable()
            rdr.cornerRadius = dpToPx(2).toFloat()
            rdr.setStroke(
                dpToPx(1) / 2,
                Color.parseColor("#FF0078F5")
            )
            rl.background = rdr
            // The reward label gets its outlined background but is then always hidden in this
            // branch.
            holder.setGone(R.id.reward_yeast_label, true)
            // multipleStatus 2 with all doses booked replaces any dose text set above.
            if (data.subscribe.multipleStatus == 2 && data.subscribe.isSubscribeAll == 1) {
                holder.setText(
                    R.id.vaccine_row_field_tv,
                    "所有针次"
                )
            }

            val subDate = data.subscribe.subscribeDate

            // A seckill order with no date shows the countdown block instead of the date rows;
            // passing false to setSeckillViewsVisible makes that swap.
            if (subDate.isNullOrEmpty() && data.subscribe.isSeckill) {
                setSeckillViewsVisible(holder, false)

                //秒杀
                val countdownJob = adapter.recyclerView.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
                    YueMiaoNetwork.getService().seckillNow2().apply {
                        if (this.ok && this.data != null) {
                            // Remaining time is createTime plus 30 minutes, minus the server's
                            // current time. For example, an order created at 10:00 with server
                            // time 10:20 gives 600000 ms.
                            val startTime = Duration.between(
                                this.data.toDateTime(),
                                parseDateTime(data.subscribe.createTime).plusMinutes(30)
                            ).toMillis()
                            // One second or less counts as expired and shows the timeout message
                            // at once.
                            if (startTime > 1000) {
                                val timer = object :
                                    CountDownTimer(startTime, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        // Adding 500 ms rounds to the nearest second. For example,
                                        // 59600 ms left becomes 60100 ms, shown as 1 minute 0
                                        // seconds rather than 0 minutes 59 seconds.
                                        val timeSpan =
                                            Duration.of(
                                                millisUntilFinished + 500,
                                                ChronoUnit.MILLIS
                                            )

                                        holder.setText(
                                            R.id.remain_time_tv,
                                            "剩余时间 " + timeSpan.toMinutesPart()
                                                .padLong() + "分:" + timeSpan.toSecondsPart()
                                                .padLong() + "秒"
                                        )
                                    }

                                    override fun onFinish() {
                                        try {
                                            holder.setText(
                                                R.id.seckill_zero_number_title_tv,
                                                " 超时未预约系统将自动安排接种时间，请耐心等待"
                                            )
                                            holder.setGone(
                                                R.id.seckill_zero_number_linearlayout,
                                                true
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }
                                }
                                // Stored so cancelCountdown can stop the timer on rebind.
                                holder.itemView.setTag(R.id.seckill_zero_number_linearlayout, timer)
                                timer.start()
                                // Suspends until the job is cancelled, either by cancelCountdown
                                // or when the scope ends, so the finally block then stops the
                                // timer.
                                try {
                                    awaitCancellation()
                                } finally {
                                    timer.cancel()
                                }
                            } else {
                                holder.setText(
                                    R.id.seckill_zero_number_title_tv,
                                    " 超时未预约系统将自动安排接种时间，请耐心等待"
                                )
                                holder.setGone(
                                    R.id.seckill_zero_number_linearlayout,
                                    true
                                )
                            }
                        } else {
                            // A failed or empty reply only shows the server message; the countdown
                            // block stays as set above.
                            this.msg.showToast()
                        }
                    }
                }
                // Tagged so the next bind of this view cancels the coroutine.
                holder.itemView.setTag(R.id.remain_time_tv, countdownJob)
            } else if (subDate!!.isNotEmpty()) {
                setSeckillViewsVisible(holder)

                val time = data.departmentWorktime.startTime + "-" + data.departmentWorktime.endTime
                // The space between date and time is replaced with T before parsing with
                // PARSE_FORMAT.
                val dateTime = subDate.replace(" ", "T")
                val dt = LocalDateTime.parse(dateTime, DateTimeFormats.PARSE_FORMAT)

                holder.setText(
                    R.id.subscribe_date_tv,
                    dt.format(DateTimeFormats.DISPLAY_FORMAT) + ", " + time
                )
            } else {
                // Reached for an empty date on a non-seckill order; the date rows are shown by the
                // call and then hidden again below.
                setSeckillViewsVisible(holder)
                holder.setGone(R.id.rowVaccineDate, subDate.isNullOrEmpty())
                holder.setGone(R.id.subscribe_date_tv, subDate.isNullOrEmpty())
            }


            // Markup departments show the city under a region label; the rest show the clinic
            // name.
            if (data.department.isMarkupDepa == 1) {
                holder.setText(R.id.vaccine_location_detail_tv, data.department.cityName)
                holder.setText(R.id.rowVaccineLocationHintTv, "接种地区")
            } else {
                holder.setText(R.id.rowVaccineLocationHintTv, "接种门诊")
                holder.setText(R.id.vaccine_location_detail_tv, data.department.name)
            }

            // && binds tighter than ||, so this needs status -10, a non-seckill order, and either
            // the first dose of an all-dose order or a single order; only then are the time-order
            // reminders shown.
            if (data.subscribe.status == -10 && (data.vaccine.inoculateIndex == 1 &&
                        data.subscribe.isSubscribeAll == 1 || data.subscribe.isSubscribeAll == 0) &&
                !data.subscribe.isSeckill

            ) {
                holder.setGone(R.id.remindSubjoinOrderbyTimeTv, false)
                holder.setGone(R.id.subjoinOrderbyTimeTv, false)
            } else {
                holder.setGone(R.id.remindSubjoinOrderbyTimeTv, true)
                holder.setGone(R.id.subjoinOrderbyTimeTv, true)
            }

        } else {
            // For a paid bundle order the strip is hidden and the mask shown; status -1 is
            // labelled 待支付 in the alert colour, and any other status is labelled 已取消.
            holder.setGone(R.id.ll_handy_wait_pay, true)
            holder.setGone(R.id.layout_mask, false)
            if (data.subscribe.status == -1) {
                holder.setTextColor(R.id.tv_masked_status, Color.parseColor("#FFFF5243"))
                holder.setText(R.id.tv_masked_status, "待支付")
            } else {
                holder.setTextColor(R.id.tv_masked_status, Color.parseColor("#FFB2B5B8"))
                holder.setText(R.id.tv_masked_status, "已取消")
            }
            // When both products are at the same department, the prices and the second product
            // name are hidden. The department goes in the detail line, and the two product names
            // go in the name rows.
            if (data.handyWaitPayInfo.isSameDepa) {
                holder.setGone(R.id.master_product_price, true)
                holder.setGone(R.id.slave_product_price, true)
                holder.setGone(R.id.slave_product_name, true)

                holder.setText(R.id.masked_vaccine_draw_detail_tv, data.handyWaitPayInfo.depaName)
                holder.setText(
                    R.id.masked_vaccine_name_main,
                    data.handyWaitPayInfo.masterProductInfo.productName
                )
                holder.setText(
                    R.id.masked_vaccine_name_sec,
                    data.handyWaitPayInfo.slaveProductInfo.productName
                )
            } else {
                // Otherwise the slots change roles: product names fill the detail line and the
                // slave name view, and each product's department fills the name rows.
                holder.setText(
                    R.id.masked_vaccine_draw_detail_tv,
                    data.handyWaitPayInfo.masterProductInfo.productName
                )
                holder.setText(
                    R.id.slave_product_name,
                    data.handyWaitPayInfo.slaveProductInfo.productName
                )

                holder.setText(
                    R.id.masked_vaccine_name_main,
                    data.handyWaitPayInfo.masterProductInfo.depaName
                )
                holder.setText(
                    R.id.masked_vaccine_name_sec,
                    data.handyWaitPayInfo.slaveProductInfo.depaName
                )
            }
        }
    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: SubscribeVo, position: Int) {
    }

    override fun onItemClick(
        holder: BaseViewHolder,
        view: View,
        data: SubscribeVo,
        position: Int
    ) {
        // Seckill orders still waiting for a date cannot be opened, and Douyin orders awaiting
        // payment only show a toast.
        val subDate = data.subscribe.subscribeDate

        if (subDate.isNullOrEmpty() && data.subscribe.isSeckill) {
            //秒杀不可点击
            return
        }

        // 抖音小程序下单且待支付的订单，提示用户前往抖音支付
        if (data.subscribe.isDouyin == 1 && data.subscribe.status == OrderStatus.WAIT_PAY.code()) {
            "该订单为抖音小程序下单，请前往抖音订单中心支付".showToast()
            return
        }


        // Paid bundle orders open their order detail by id; the rest open the subscription detail,
        // which also receives multipleStatus.
        if (data.isHandyWaitPay) {
            view.findNavController().navigate(
                SubListFragmentDirections.actionToSubSsyOrderDetail(data.subscribe.id)
            )
        } else {
            val action = SubListFragmentDirections.actionToSubDetail(
                id = data.subscribe.id,
                multipleStatus = data.subscribe.multipleStatus
            )
            view.findNavController().navigate(action)
        }
    }

    /**
     * Cancels and clears both tags, the coroutine job and the timer, so a view holds no work from
     * an earlier item.
     */
    private fun cancelCountdown(holder: BaseViewHolder) {
        (holder.itemView.getTag(R.id.remain_time_tv) as? Job)?.cancel()
        holder.itemView.setTag(R.id.remain_time_tv, null)
        (holder.itemView.getTag(R.id.seckill_zero_number_linearlayout) as? CountDownTimer)?.cancel()
        holder.itemView.setTag(R.id.seckill_zero_number_linearlayout, null)
    }

    /**
     * Because setGone hides on true, true hides the seckill block and shows the date, divider and
     * dose rows; false does the opposite.
     */
    fun setSeckillViewsVisible(holder: BaseViewHolder, visible: Boolean = true) {
        holder.setGone(R.id.seckill_zero_number_linearlayout, visible)
        holder.setGone(R.id.seckill_zero_number_title_tv, visible)

        holder.setGone(R.id.subscribe_date_tv, !visible)
        holder.setGone(R.id.rowVaccineDate, !visible)
        holder.setGone(R.id.divider4, !visible)

        holder.setGone(R.id.vaccine_row_field_tv, !visible)
    }

    /**
     * Package price in hundredths of the displayed 元 amount, or -1 until loaded. As a binder
     * field, one value serves every row.
     */
    var prepaidAmount = -1L

}
