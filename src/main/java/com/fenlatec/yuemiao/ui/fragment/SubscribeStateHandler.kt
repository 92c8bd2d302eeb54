/*
 * Sets up the vaccine detail screen's main button (button6) from the server's
 * subscribe-eligibility response. Each response is stored in homeViewModel, its typeCode is
 * recorded in shareState, and an analytics detail report is sent. The price labels are then
 * cleared, and the handler switches on typeCode 1 to 5 to set the button's text, background,
 * alignment, click handling or background coroutines. Code 1 wires the button to onSubscribeClick,
 * which tracks the tap and launches subscribeCoroutine in the fragment's lifecycleScope. Any other
 * code changes nothing beyond the steps done before the switch.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import app.settings.AppSession
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.setClickListener
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.IsCanSubscribeResp
import com.fenlatec.yuemiao.network.bean.VaccineItem
import kotlinx.coroutines.launch

/**
 * item drives the UI and the analytics. selectedItem is only passed on to onSubscribeClick and
 * showSubscribeOption.
 */
internal class SubscribeStateHandler(
    private val fragment: VaccineDetailFragment,
    private val item: VaccineItem,
    private val selectedItem: VaccineItem
) : (IsCanSubscribeResp) -> Unit {

    override fun invoke(resp: IsCanSubscribeResp) {
        fragment.homeViewModel.setCanSubscribeResp(resp)
        val typeCode = resp.typeCode
        fragment.shareState.setTypeCode(resp.typeCode)
        val btnSubscribe = fragment.binding.button6
        // Opacity is reset to full because code 3 dims the button to 0.4. Without this reset, a
        // later response with a different code would leave the button dimmed.
        btnSubscribe.alpha = 1f
        // The price argument is the first sub-item's price divided by 100 and rounded to two
        // places, or "" when items is empty. For example, 12850 becomes 128.5 before rounding.
        AnalyticsReporter.getInstance().reportVaccineDetail(
            item.departmentVaccineId,
            item.name,
            item.catalogName,
            item.catalogCustomName,
            if (item.items.size > 0) PriceFormatter.round(
                item.items[0].price / 100.0,
                2
            ).toString() else "",
            item.departmentCode,
            item.departmentName,
            "",
            if (item.items.size > 0) item.items[0].factoryName else "",
            when (typeCode) {
                // These labels match the button texts set below. An unknown code reports an empty
                // string.
                1 -> "立即预约"
                2 -> "立即订阅"
                3 -> "等待到苗通知"
                4 -> "暂停订阅"
                5 -> "暂时缺货"
                else -> ""
            },
            "否",
            AppSession.getInstance().getLocationName(),
            AppSession.getInstance().getLocationCode(),
            "",
            PriceFormatter.round(item.onlinePaymentPrice / 100.0, 2).toString()
        )
        // Both labels are cleared on every response before the branch runs, so a code that does
        // not refill them leaves them empty.
        fragment.binding.tvWeekPrice.text = ""
        fragment.binding.tvDayPrice.text = ""

        // typeCode: 1 reserve, 2 subscribe, 3 waiting for stock, 4 subscription paused, 5 out of stock
        when (typeCode) {
            1 -> {
                fragment.binding.registNum.gone()
                fragment.binding.cvPrice.textAlignment = View.TEXT_ALIGNMENT_CENTER
                // This branch is the only one that explicitly makes button6 visible.
                fragment.binding.button6.visibility = View.VISIBLE
                btnSubscribe.text = "立即预约"

                fragment.bindReserveItem(item)

                btnSubscribe.setBackgroundResource(R.drawable.bg_r48_main)
                // button6 and btnSubscribe are the same view. The listener captures the typeCode
                // from this response.
                fragment.binding.button6.setOnClickListener {
                    onSubscribeClick(
                        fragment,
                        btnSubscribe,
                        item,
                        selectedItem,
                        typeCode,
                        it
                    )
                }
                fragment.showSubscribeTime(
                    item.dailySubscribeStartTime,
                    item.dailySubscribeEndTime
                )
            }

            2 -> {
                fragment.binding.cvPrice.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                // The padding is 16 dp horizontally and 17 dp vertically, converted by dpToPx.
                // Unlike every other code, this branch does not hide registNum.
                fragment.binding.cvPrice.setPadding(dpToPx(16), dpToPx(17), dpToPx(16), dpToPx(17))

                // lifecycleScope cancels this coroutine when the fragment's lifecycle is
                // destroyed.
                fragment.lifecycleScope.launch {
                    showSubscribeOption(item, btnSubscribe, fragment, selectedItem, typeCode)
                }
            }

            3 -> {
                fragment.binding.registNum.gone()
                fragment.binding.cvPrice.textAlignment = View.TEXT_ALIGNMENT_CENTER

                // Code 3 sets no text, so the button keeps its previous label while it is dimmed,
                // has no click handler and uses the disabled background.
                btnSubscribe.alpha = 0.4f
                btnSubscribe.setOnClickListener(null)
                fragment.lifecycleScope.launch {
                    // Polling runs in lifecycleScope, so it stops when the fragment's lifecycle is
                    // destroyed.
                    pollSubStatus(item, btnSubscribe)
                }
                btnSubscribe.setBackgroundResource(R.drawable.bg_r48_disable)
            }

            4 -> {
                fragment.binding.registNum.gone()
                fragment.binding.cvPrice.textAlignment = View.TEXT_ALIGNMENT_CENTER

                btnSubscribe.text = "暂停订阅"
                btnSubscribe.setBackgroundResource(R.drawable.bg_r48_dark_gray)
                btnSubscribe.setClickListener {
                    // A tap runs pauseNoticeAction only once the fragment is resumed.
                    fragment.lifecycleScope.launchWhenResumed {
                        pauseNoticeAction(item, fragment)
                    }
                }
            }

            5 -> {
                fragment.binding.registNum.gone()
                fragment.binding.cvPrice.textAlignment = View.TEXT_ALIGNMENT_CENTER

                btnSubscribe.text = "暂时缺货"
                // Clearing the listener removes any handler that an earlier response installed,
                // such as code 1's onSubscribeClick handler.
                btnSubscribe.setOnClickListener(null)
                btnSubscribe.setBackgroundResource(R.drawable.bg_r48_dark_gray)
            }
        }
    }

    companion object {

        /**
         * Handle a click on the reserve button.
         * Tracks the click and launches the subscribe coroutine.
         */
        fun onSubscribeClick(
            fragment: VaccineDetailFragment,
            btnSubscribe: Button,
            item: VaccineItem,
            selectedItem: VaccineItem,
            typeCode: Int,
            view: View
        ) {
            // The analytics event is recorded before the coroutine starts.
            AnalyticsTracker.trackEvent(fragment, Event.product_details_buy_count)
            // lifecycleScope runs on the main immediate dispatcher, so launch returns once
            // subscribeCoroutine first suspends. Because of this, the click tracking below does
            // not wait for the coroutine to finish.
            fragment.lifecycleScope.launch {
                subscribeCoroutine(
                    btnSubscribe,
                    fragment,
                    item,
                    selectedItem,
                    typeCode,
                    view
                )
            }
            ClickTracker.trackViewClick(view)
        }
    }
}
