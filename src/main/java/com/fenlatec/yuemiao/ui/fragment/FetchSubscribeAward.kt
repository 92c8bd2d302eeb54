/*
 * Loads the subscription bean award (businessType "3") for one vaccine. It sets the award label,
 * the view model's bean count and task id, and whether the fragment's benefit pop is enabled. The
 * pop is disabled only when the award is actually shown.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import views.setViewVisible
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.VaccineItem

class FetchSubscribeAward(
    private val item: VaccineItem,
    private val fragment: VaccineDetailFragment,
) {
    suspend operator fun invoke() {
        val resp =
        YueMiaoNetwork.service.getAward(
            GetAwardParams(
                businessType = "3",
                departmentVaccineId = item.departmentVaccineId,
                departmentId = item.departmentCode,
                productId = item.productId,
                vaccineId = item.vaccineCode
            )
        )
    // A failed call, null data or a zero count resets the count to 0 and turns the benefit pop
    // back on.
    if (resp.ok && resp.data != null && resp.data.beansCount > 0) {
        // This uses the same gate as the booking award: taskEntrance 0 always passes, while 1
        // needs task status 1 and a matching current task id.
        if (resp.data.taskEntrance == 0 || (resp.data.taskEntrance == 1 && fragment.homeViewModel.taskStatus() == 1L && fragment.homeViewModel.currentTaskId() == resp.data.taskId)) {
            fragment.binding.beanTv.setText("订阅送${resp.data.beansCount}")
            with(fragment.binding.constraintBean) {
                setViewVisible(this, resp.data.beansCount > 0)
            }
            fragment.homeViewModel.updateBeansCount(resp.data.beansCount)
            fragment.homeViewModel.updateTaskId(resp.data.taskId)
            fragment.setBenefitPopEnabled(false)
        } else {
            fragment.homeViewModel.updateBeansCount(0)
            fragment.setBenefitPopEnabled(true)
        }
    } else {
        fragment.homeViewModel.updateBeansCount(0)
        fragment.setBenefitPopEnabled(true)
    }
    }
}
