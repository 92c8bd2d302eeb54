/*
 * Callback for the retain dialog's acknowledge button. It reports the click with labels chosen by
 * confirmVaccinationBeans and then pops the fragment's back stack, so the report always goes out
 * before the screen is left.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter

private class OnRetainConfirm(private val fragment: VaccinationInformationFragment) : () -> Unit {
    override fun invoke() {
        // A positive confirmVaccinationBeans reports the retain02 label; zero or negative reports retain01.
        AnalyticsReporter.getInstance().reportDialogClick(
            if (fragment.viewModel.confirmVaccinationBeans > 0) "预约+确认接种挽留" else "预约挽留",
            if (fragment.viewModel.confirmVaccinationBeans > 0) "retain02" else "retain01",
            "知道了", "疫苗信息填写"
        )
        fragment.findNavController().popBackStack()
    }
}
