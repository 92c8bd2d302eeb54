/*
 * Fills the reward area of a ConvenientOrderProDetailPop for one VaccineItem from two service
 * responses, requested one after the other: a benefit-tips request of type "5", then an award
 * request of type "2". The award response sets the vaccination reward label and shows
 * constraintBean. The tips response shows the booking reward badge, the tip layer and the
 * countdown. The tips response also decides which wording the award label uses. A countdown timer
 * kept in pop.detailData is cancelled before any new one is made, and its view updates run only
 * while the pop's lifecycle is resumed.
 */
package com.fenlatec.yuemiao.view

import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import api.ApiClient
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.show
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import span.PrivacyTextBuilder
import util.CountdownTimer
import app.util.TagSpan
import app.util.setRoundedBackground
import views.ViewUtils

/**
 * The award request is sent only after the tips request has returned, and both responses are read
 * only inside the nested blocks below.
 */
suspend fun loadBeanAward(pop: com.fenlatec.yuemiao.view.ConvenientOrderProDetailPop, item: VaccineItem) {
    ApiClient.service
        .getBenefitTips(
            GetAwardParams(
                type = "5",
                departmentVaccineId = item.departmentVaccineId,
                productId = item.productId
            )
        )
        .also { res ->
            ApiClient.service.getAward(
                GetAwardParams(
                    type = "2",
                    departmentVaccineId = item.departmentVaccineId,
                    departmentCode = item.departmentCode,
                    productId = item.productId,
                    vaccineCode = item.vaccineCode
                )
            ).let { getAward ->
                run {
                    // The award label is set only when the request succeeded with a positive
                    // beansCount and either taskEntrance is 0, or taskEntrance is 1 and the view
                    // model's task status is 1 and its current task id equals the returned taskId.
                    // For example, taskEntrance 1 with task status 0, or any taskEntrance other
                    // than 0 or 1, leaves these views unchanged.
                    if (getAward.ok && getAward.data != null && getAward.data!!.beansCount > 0 && (getAward.data!!.taskEntrance == 0 || (getAward.data!!.taskEntrance == 1 && pop.viewModel.taskStatus() == 1L && pop.viewModel.currentTaskId() == getAward.data!!.taskId))) {
                        // The label wording depends on whether the tips response also succeeded
                        // with data, so both rewards are worded together.
                        if (res!!.ok && res!!.data != null) {
                            pop.vaccineBinding.vaccinationBean.text = "接种再送${getAward.data!!.beansCount}"
                        } else {
                            pop.vaccineBinding.vaccinationBean.text = "接种送${getAward.data!!.beansCount}"
                        }
                        // The enclosing condition already needs a positive count, so this call
                        // only ever makes the view visible and never hides it.
                        ViewUtils.setViewVisible(pop.vaccineBinding.constraintBean, getAward.data!!.beansCount > 0)
                    }
                    if (res!!.ok && res!!.data != null) {
                        pop.vaccineBinding.bean1.show()
                        pop.vaccineBinding.beanIv.show()
                        pop.vaccineBinding.beanIv1.show()
                        pop.vaccineBinding.bean1.text = "预约送${res!!.data!!.beansCount}"
                        val gradientDrawable = GradientDrawable().also {
                            // Rounded 6dp corners with a vertical linear gradient, first color at
                            // the top and second at the bottom.
                            it.cornerRadius = 6.dp2px().toFloat()
                            it.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                            it.gradientType = GradientDrawable.LINEAR_GRADIENT
                            it.colors = intArrayOf(
                                "#FFF8B609".toColorInt(),
                                "#FFFF5F34".toColorInt()
                            )
                        }
                        pop.vaccineBinding.bean1.background = gradientDrawable
                    }
                    // Hiding first keeps the tip layer hidden whenever the tips response failed or
                    // had no data, and the next block shows it again otherwise.
                    pop.vaccineBinding.beanTipLayer.hide()
                    if (res!!.ok && res!!.data != null) {
                        pop.vaccineBinding.beanTipLayer.show()
                        pop.vaccineBinding.viewFlTime2Bg.setRoundedBackground(
                            8,
                            "#FFFFF0E6".toColorInt(),
                            1.0F
                        )
                        PrivacyTextBuilder.with(pop.vaccineBinding.beanTip)
                            .append("现在预约该疫苗, 可获得")
                            .append(res!!.data?.beansCount.toString())
                            .setFontSize(16, true)
                            .create()
                        // Any timer left by an earlier call is cancelled, so two timers never
                        // write to the same countdown view.
                        pop.detailData?.cancel()
                        // Only count down when the deadline (in seconds) is less than a day away
                        if ((res!!.data!!.deadline - System.currentTimeMillis() / 1000) < 24 * 60 * 60 && (res!!.data!!.deadline - System.currentTimeMillis() / 1000) > 0) {
                            // The last argument is the time left in seconds, because deadline is
                            // compared with epoch seconds. A deadline 3,600 s from now passes
                            // 3600.
                            pop.detailData = CountdownTimer(
                                0L,
                                1L,
                                TimeUnit.SECONDS,
                                (res!!.data!!.deadline - System.currentTimeMillis() / 1000)
                            )
                                .subscribe { time ->
                                    pop.lifecycleScope.launch {
                                        // withResumed suspends until the lifecycle reaches
                                        // RESUMED, so ticks that arrive while the pop is paused
                                        // update the text only after it resumes.
                                        pop.lifecycle.withResumed {
                                            // The formatted result is read at indexes 0 to 4, so
                                            // it must hold at least five entries. Entries 0, 2 and
                                            // 4 get the white-on-red tag span, while 1 and 3 are
                                            // only bold.
                                            pop.formatCountdown(time).also { countdown ->
                                                PrivacyTextBuilder.with(pop.vaccineBinding.beanCountdown)
                                                    .append("仅剩")
                                                    .appendSpace(4.dp2px())
                                                    .append(countdown[0])
                                                    .setBold()
                                                    .setSpan(
                                                        TagSpan(
                                                            "#FFFFFFFF".toColorInt(), "#FFFF443D".toColorInt(),
                                                            2.dp2px(), 4.dp2px().toFloat()
                                                        )
                                                    )
                                                    .appendSpace(2.dp2px())
                                                    .append(countdown[1])
                                                    .setBold()
                                                    .appendSpace(2.dp2px())
                                                    .append(countdown[2])
                                                    .setBold()
                                                    .setSpan(
                                                        TagSpan(
                                                            "#FFFFFFFF".toColorInt(), "#FFFF443D".toColorInt(),
                                                            2.dp2px(), 4.dp2px().toFloat()
                                                        )
                                                    )
                                                    .appendSpace(2.dp2px())
                                                    .append(countdown[3])
                                                    .setBold()

                                                    .appendSpace(2.dp2px())
                                                    .append(countdown[4])
                                                    .setBold()
                                                    .setSpan(
                                                        TagSpan(
                                                            "#FFFFFFFF".toColorInt(), "#FFFF443D".toColorInt(),
                                                            2.dp2px(), 4.dp2px().toFloat()
                                                        )
                                                    )
                                                    .create()
                                            }
                                        }
                                    }
                                }
                                .finish {
                                    // When the countdown ends, the whole tip layer is hidden,
                                    // again only once the lifecycle is resumed.
                                    pop.lifecycleScope.launch {
                                        pop.lifecycle.withResumed {
                                            pop.vaccineBinding.beanTipLayer.hide()
                                        }
                                    }
                                }
                            // The timer starts only after its tick and finish handlers are
                            // attached.
                            pop.detailData?.start()
                        } else {
                            // The text is cleared when the deadline has passed or is a day or more
                            // away, and no timer runs because the old one was cancelled above. For
                            // example, a deadline 90,000 s ahead is not below 86,400, so the text
                            // is cleared.
                            pop.vaccineBinding.beanCountdown.text = ""
                        }
                    }
                }
            }
        }
}
