/*
 * Fetches a booking award and a vaccination award for a vaccine, one request after the other, and
 * shows them in the detail fragment. The results set the labels and the viewModel's bean count,
 * task id and popup state. A booking award also starts a countdown that redraws the deadline text
 * each second until the countdown ends.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.mitavio.CountdownTimer
import app.mitavio.appendSpan
import app.mitavio.concatSpans
import app.mitavio.evaluate
import app.mitavio.plusSpan
import app.mitavio.roundedBackground
import app.util.dp
import app.view.setVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BenefitPopResp
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.VaccineItem
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

suspend fun VaccineDetailFragment.awardVaccineBean(item: VaccineItem) {
    // Beans granted for booking this vaccine
    val reservationLimit = App.apiService.getAward(
        GetAwardParams(
            bizType = "5",
            departmentVaccineId = item.departmentVaccineId,
            productId = item.productId
        )
    )
    // Beans granted for getting vaccinated
    val result = App.apiService.getAward(
        GetAwardParams(
            bizType = "2",
            departmentCode = item.departmentCode,
            productId = item.productId,
            departmentVaccineId = item.departmentVaccineId,
            vaccineCode = item.vaccineCode
        )
    )
    val data = result.data
    // The vaccination award counts only if the call succeeded with a positive bean count, and
    // either taskEntrance is 0, or it is 1 and the viewModel holds task type 1 with the same task
    // id. For example, entrance 1 with stored id 7 and returned id 8 sets beanCount to 0.
    if (result.ok && data?.beansCount != null && data.beansCount > 0 &&
        (data.taskEntrance == 0 || (data.taskEntrance == 1 &&
                viewModel.beanTaskType == 1L &&
                viewModel.beanTaskId == data.taskId))
    ) {
        // The label wording changes when a booking award is also available.
        if (reservationLimit.ok && reservationLimit.data != null) {
            binding.authorText.text = "接种再送${data.beansCount}"
        } else {
            binding.authorText.text = "接种送${data.beansCount}"
        }
        binding.sectionLayout.setVisible(data.beansCount > 0)
        viewModel.beanCount = data.beansCount
        viewModel.beanTaskId = data.taskId
    } else {
        viewModel.beanCount = 0
    }
    if (reservationLimit.ok && reservationLimit.data != null) {
        binding.dateText.show()
        binding.likeIcon.show()
        binding.commentIcon.show()
        binding.dateText.text = "预约送${reservationLimit.data.beansCount}"
        binding.dateText.background =
            GradientDrawable().apply {
                setCornerRadius(6.dp)
                setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                setGradientType(GradientDrawable.LINEAR_GRADIENT)
                setColors(
                    intArrayOf(
                        Color.parseColor("#FFF8B609"),
                        Color.parseColor("#FFFF5F34")
                    )
                )
            }
    }
    // The badge is hidden first so that a badge left by an earlier call does not stay on screen
    // when no booking award comes back.
    binding.badgeLayer.hide()
    if (reservationLimit.ok && reservationLimit.data != null) {
        viewModel.benefitPop = BenefitPopResp(
            false,
            reservationLimit.data
        )
        binding.badgeLayer.show()
        binding.commentCountText.text =
            "预约限时福利中的${reservationLimit.data.catalogCustomName}可获得${reservationLimit.data?.beansCount}"
        // Stopping the previous timer keeps an old deadline from still updating or hiding the
        // badge. The new timer runs for the deadline minus the current epoch seconds; for example,
        // a deadline of 1000 at 940000 ms leaves 60.
        countDownTimer?.stop()
        // Ticks every second until the booking offer's deadline
        countDownTimer = CountdownTimer(
            1,
            1,
            TimeUnit.SECONDS,
            reservationLimit.data.deadline - (System.currentTimeMillis() / 1000)
        )
            .subscribe { left ->
                lifecycleScope.launch {
                    // withResumed holds the view update until the fragment is resumed, so ticks do
                    // not touch the binding while the fragment is paused.
                    lifecycle.withResumed {
                        updateBeanText(left)
                    }
                }
            }
            .finish {
                lifecycleScope.launch {
                    lifecycle.withResumed {
                        // On expiry, the popup state is cleared along with the badge, so the
                        // viewModel stops offering the popup.
                        viewModel.benefitPop = null
                        binding.badgeLayer.hide()
                    }
                }
            }
        countDownTimer?.start()
    } else {
        viewModel.benefitPop = null
    }
}

/**
 * Expects buildBeanStrings to return at least four strings. Entries 0 and 2 get a rounded coloured
 * background, and entries 1 and 3 follow as plain text, with a space before entry 1.
 */
private fun VaccineDetailFragment.updateBeanText(left: Long) {
    val v = buildBeanStrings(left)
    binding.sourceText.text =
        "".plusSpan(
            evaluate {
                roundedBackground(
                    v[0],
                    Color.parseColor("#FFFFFFFF"),
                    Color.parseColor("#FFFF7E29"),
                    4,
                    12f
                )
            }
        )
            .concatSpans(
                " " + v[1]
            )
            .appendSpan(
                evaluate {
                    roundedBackground(
                        v[2],
                        Color.parseColor("#FFFFFFFF"),
                        Color.parseColor("#FFFF7E29"),
                        4,
                        12f
                    )
                }
            )
            .concatSpans(v[3])
}
