/*
 * Loads the bean awards for one vaccine and shows them on the detail fragment's views. It makes
 * two suspend requests in order: booking tips first, then the award. The award result sets the
 * award label and the view model's bean count and task id. The booking-tips result drives the
 * booking badge, the tip layer, the benefit pop state and an optional countdown stored in the
 * fragment's loadJob. It must run where it may suspend and touch the fragment's views.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import span.PrivacyTextBuilder
import app.network.YueMiaoNetwork
import util.CountDownTimer
import app.util.setRoundedBackground
import views.setViewVisible
import com.fenlatec.yuemiao.network.bean.BenefitPopResp
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.VaccineItem
import java.util.concurrent.TimeUnit

class FetchBeanAward(
    private val item: VaccineItem,
    private val fragment: VaccineDetailFragment,
) {
    suspend operator fun invoke() {
        // The booking tips are fetched before the award so that the award label can depend on
        // them. The ok flag and data of this result are checked again for the badge and the tip
        // layer.
        val bookingTips =
            YueMiaoNetwork.service.getBenefitTips(
                GetAwardParams(
                    businessType = "5",
                    departmentVaccineId = item.departmentVaccineId,
                    productId = item.productId
                )
            )

        // This is a separate award request with businessType "2", which also sends the department
        // and vaccine codes that the tips request leaves out.
        val resp =
            YueMiaoNetwork.service.getAward(
                GetAwardParams(
                    businessType = "2",
                    departmentVaccineId = item.departmentVaccineId,
                    departmentId = item.departmentCode,
                    productId = item.productId,
                    vaccineId = item.vaccineCode
                )
            )
        // A failed call, null data or a zero count all end with a bean count of 0 in the view
        // model.
        if (resp.ok && resp.data != null && resp.data.beansCount > 0) {
            // When taskEntrance is 0 the award is shown as is. When it is 1, the award is shown
            // only if the view model's task status is 1 and its current task id equals this
            // award's taskId. Any other taskEntrance value falls to the else branch.
            if (resp.data.taskEntrance == 0 || (resp.data.taskEntrance == 1 && fragment.homeViewModel.taskStatus() == 1L && fragment.homeViewModel.currentTaskId() == resp.data.taskId)) {
                if (bookingTips.ok && bookingTips.data != null) {
                    // The wording of the label changes when booking tips also came back, so the
                    // two awards read as one after the other.
                    fragment.binding.beanTv.setText("接种再送${resp.data.beansCount}")
                } else {
                    fragment.binding.beanTv.setText("接种送${resp.data.beansCount}")
                }
                with(fragment.binding.constraintBean) {
                    setViewVisible(this, resp.data.beansCount > 0)
                }
                // The count and the task id are stored only on this path, so a later award can be
                // matched against the task id.
                fragment.homeViewModel.updateBeansCount(resp.data.beansCount)
                fragment.homeViewModel.updateTaskId(resp.data.taskId)
            } else {
                fragment.homeViewModel.updateBeansCount(0)
            }
        } else {
            fragment.homeViewModel.updateBeansCount(0)
        }

        // The badge is shown and styled only for successful tips. It is not hidden again here when
        // the tips fail.
        if (bookingTips.ok && bookingTips.data != null) {
            fragment.binding.bean1.show()
            fragment.binding.beanIv.show()
            fragment.binding.beanIv1.show()
            fragment.binding.bean1.text = "预约送${bookingTips.data.beansCount}"
            fragment.binding.bean1.background = GradientDrawable().apply {
                cornerRadius = 6.dp.toFloat()
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientType = GradientDrawable.LINEAR_GRADIENT
                colors =
                    intArrayOf(Color.parseColor("#FFF8B609"), Color.parseColor("#FFFF5F34"))
            }
        }
        // The tip layer is hidden first, so it stays hidden unless the tips below succeed.
        fragment.binding.beanTipLayer.hide()
        if (bookingTips.ok && bookingTips.data != null) {
            // Passing false with the tips data records the pop; a failed tips call clears it to
            // null in the else branch.
            fragment.homeViewModel.updateBenefitPop(
                BenefitPopResp(
                    false,
                    bookingTips.data
                )
            )
            fragment.binding.beanTipLayer.show()
            fragment.binding.viewFlTime2Bg.setRoundedBackground(
                8,
                Color.parseColor("#FFFFF0E6"),
                1f
            )
            PrivacyTextBuilder.from(fragment.binding.beanTipTv)
                .append("现在预约该疫苗, 可获得")
                .append(bookingTips.data?.beansCount.toString())
                .setSize(16, true)
                .create()
            // Any countdown from an earlier call is cancelled first, so two timers never write to
            // the same views.
            fragment.loadJob?.cancel()
            // Countdown only when the deadline (in seconds) is less than a day away
            if (bookingTips.data!!.deadline - System.currentTimeMillis() / 1000L < 60L * 60 * 24 && bookingTips.data!!.deadline - System.currentTimeMillis() / 1000L > 0) {
                // The remaining seconds are passed as the last argument. For a deadline 3600 s
                // ahead, 3600 is passed. Tick and finish handlers both receive the fragment.
                fragment.loadJob = CountDownTimer(
                    0,
                    1,
                    TimeUnit.SECONDS,
                    bookingTips.data!!.deadline - System.currentTimeMillis() / 1000L
                )
                    .onTick(PriceSubscriber(fragment))
                    .onFinish(TipLayerSubscriber(fragment))
                fragment.loadJob?.start()
            } else {
                // This branch is taken when the deadline has passed, is exactly now, or is a full
                // day (86400 s) or more away. In each case the countdown text is cleared.
                fragment.binding.countdownTv.text = ""
            }
        } else {
            fragment.homeViewModel.updateBenefitPop(null)
        }
    }
}
