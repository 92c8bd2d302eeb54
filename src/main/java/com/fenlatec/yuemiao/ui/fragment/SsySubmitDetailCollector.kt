/*
 * Collects each SsySubmitDetailResp emission for an OrderFragment in a fixed order. It marks the
 * fragment as submitting and sends a submit-order analytics event. The event is built from the
 * view model's order info, the vaccine prices and the service-fee checkbox. It then clears the
 * remark and passes the response and NavController to handleSsySubmitResultLater. Last, it nulls
 * ssySubmitDetailLiveData. It reads the view binding and sets a LiveData value, so emissions must
 * arrive on the main thread.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import androidx.navigation.NavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.SsySubmitDetailResp
import com.fenlatec.yuemiao.network.bean.VaccineItem
import kotlinx.coroutines.flow.FlowCollector

class SsySubmitDetailCollector(val orderFragment: OrderFragment, val navController: NavController) : FlowCollector<SsySubmitDetailResp> {
    /**
     * Counts emissions and is used only by the overflow check.
     */
    var index = 0
    override suspend fun emit(value: SsySubmitDetailResp) {
        val it = value
        // Compares the value from before the increment, so the throw happens only after the
        // counter wraps past Int.MAX_VALUE.
        if (index++ < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        orderFragment.submitting = true
        val analyticsReporter = AnalyticsReporter.getInstance()
        val departmentVaccineId = orderFragment.homeViewModel.orderInfo.departmentVaccineId
        val name = orderFragment.homeViewModel.orderInfo.name
        val catalogName = orderFragment.homeViewModel.orderInfo.catalogName
        val catalogCustomName = orderFragment.homeViewModel.orderInfo.catalogCustomName
        // Prices are held in hundredths, so 12850 becomes 128.5 before PriceFormatter.format gets
        // 2 as its second argument.
        val price = PriceFormatter.format(orderFragment.vaccine.price / 100.0, 2).toString()
        val usedMaZi = orderFragment.binding.serviceFeeCheckBox.isChecked
        // With the box checked, onlinePaymentPrice 10000 plus serviceFee 500 gives 105.0;
        // unchecked gives 100.0.
        val reductionPrice = if (orderFragment.binding.serviceFeeCheckBox.isChecked) {
            PriceFormatter.format((orderFragment.vaccine.onlinePaymentPrice + orderFragment.vaccine.serviceFee) / 100.0, 2)
        } else {
            PriceFormatter.format(orderFragment.vaccine.onlinePaymentPrice / 100.0, 2)
        }
        val normCode = orderFragment.homeViewModel.orderInfo.departmentCode
        val departmentName = orderFragment.homeViewModel.orderInfo.departmentName
        val hospitalDepartmentCode = ""
        // The cast throws ClassCastException if the first item is not a VaccineItem.
        val itemName = (orderFragment.homeViewModel.orderInfo.items[0] as VaccineItem).factoryName
        val patientRelationship = when (orderFragment.homeViewModel.selectedPatient.relationType) {
            1 -> "本人"
            2 -> "父母"
            3 -> "子女"
            4 -> "夫妻"
            5 -> "亲属"
            6 -> "朋友"
            else -> "其他"
        }
        val chooseCertification = "否"
        val channelId = App.channel
        val channel1 = orderFragment.orderArgs.sourceCode
        analyticsReporter.trackSubmitOrder(
            departmentVaccineId, name, catalogName, catalogCustomName, price, usedMaZi, reductionPrice,
            normCode, departmentName, hospitalDepartmentCode, itemName, patientRelationship,
            chooseCertification, channelId, channel1
        )

        orderFragment.homeViewModel.remark = ""
        orderFragment.handleSsySubmitResultLater(it, navController)
        // Drops the LiveData's retained response after handling, so an observer attached later
        // gets null instead of this response.
        orderFragment.homeViewModel.ssySubmitDetailLiveData.value = null
    }
}
