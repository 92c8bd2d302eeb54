/*
 * Asks the server for a subscription bean award for one vaccine item, then shows or clears the
 * bean offer on the detail fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.VaccineItem
import views.ViewUtils

class AwardBeanLoader(
    private val item: VaccineItem,
    private val fragment: VaccineDetailFragment,
) {
    @Suppress("unused")
    suspend operator fun invoke() {
        val getAwardParams = GetAwardParams(
            "3",
            item.departmentVaccineId,
            item.departmentCode,
            item.productId,
            item.vaccineCode,
        )
        
        val resp = App.apiService().getAward(getAwardParams)
        val data = resp.data
        
        // The offer shows only for an ok response with a positive count and either taskEntrance 0,
        // or taskEntrance 1 with lastSyncTime 1 and lastCollectTime equal to the returned taskId;
        // every other case, including null data, stores zero beans.
        if (resp.ok && data != null && data.beansCount > 0 && (data.taskEntrance == 0 || (data.taskEntrance == 1 && fragment.viewModel.lastSyncTime == 1L && fragment.viewModel.lastCollectTime == data.taskId))) {
            fragment.binding.beanText.text = "订阅送${data.beansCount}"
            ViewUtils.setVisible(fragment.binding.constraintBean, data.beansCount > 0)
            fragment.viewModel.setBeansCount(data.beansCount)
            fragment.viewModel.setTaskId(data.taskId)
            fragment.setBeanVisible(false)
        } else {
            fragment.viewModel.setBeansCount(0)
            fragment.setBeanVisible(true)
        }
    }
}
