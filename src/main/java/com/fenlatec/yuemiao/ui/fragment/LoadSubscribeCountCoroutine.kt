/*
 * Fetches the subscriber count for a vaccine entry, shows it in the fragment's count view with the
 * number in red, and restyles the button as a subscribe button. The click handler is attached
 * whether or not the fetch succeeded. On click it checks eligibility and, where the item requires
 * it, the contact's ID card number before confirming the subscription.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.Button
import androidx.lifecycle.lifecycleScope
import analytics.logEvent
import span.TextStyler
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.VaccineItem
import app.settings.ClickTracker
import kotlinx.coroutines.launch
import util.getColor

suspend fun loadSubscribeCount(vaccine: VaccineItem,
                               btn: Button,
                               fragment: VaccineDetailFragment,
                               item: VaccineItem,
                               position: Int) {
    val rep = App.yueMiaoApi.countSubscribe(vaccine.departmentVaccineId)
    if (rep.ok && rep.data != null) {
        var showNum = ""
        // Up to 10000 the raw count is shown. From 10001 to 100000 it becomes whole ten-thousands,
        // e.g. 25000 gives 2万+ and 100000 gives 10万+. Above 100000 it is capped at 10万+.
        if (rep.data!! <= 10000) {
            showNum = rep.data.toString() + ""
        } else if (rep.data!! > 10_0000) {
            showNum = "10万+"
        } else if ((rep.data!! <= 10_0000)) {
            showNum = (rep.data!! / 10000).toString() + "万+"
        }

        showView(fragment.binding.tvSubscribeCount)
        TextStyler.of(fragment.binding.tvSubscribeCount)
            .append("已订阅 ").append(showNum).color(fragment.getColor(R.color.holo_red_dark))
            .append("人").build()
        btn.setBackgroundResource(R.drawable.bg_subscribe_btn)
        btn.text = "立即订阅"
    } else {
        showLoadingToast(rep.msg)
    }

    btn.setOnClickListener { view ->
        fragment.logEvent(Event.product_details_book_count)
        fragment.lifecycleScope.launch {
                // Runs in the fragment's lifecycle scope, so the checks are cancelled along with
                // it, and only an explicit true result goes on to confirmation.
                if (true == fragment.checkSubscribeEligible(item, position)) {
                    if (item.isNeedUserCard() == 1) { // 1 表示需要身份证
                        if (fragment.linkman.idCardNo.isNullOrEmpty()) {
                            showLoadingToast("请先完善身份证号码再订阅疫苗")
                            return@launch
                        }
                    }

                    fragment.confirmSubscribeInfo(item, fragment, vaccine)
                }
            }
        // Runs immediately, before the launched checks finish, because launch does not wait for
        // its body.
        ClickTracker.trackViewClick(view)
    }
}
