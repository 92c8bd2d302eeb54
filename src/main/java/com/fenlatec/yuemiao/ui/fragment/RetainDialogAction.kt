package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import androidx.navigation.fragment.findNavController

internal class RetainDialogAction(
    private val fragment: VaccinationInformationFragment
) : () -> Unit {
    override fun invoke() {
        trackAndExit()
    }

    private fun trackAndExit() {
        // The event label and code depend on confirmVaccinationBeans: more than 0 gives
        // "retain02", otherwise "retain01". Z() follows in both cases.
        EventTracker.getInstance().trackEvent271(
            if (fragment.viewModel.confirmVaccinationBeans > 0) "预约+确认接种挽留" else "预约挽留",
            if (fragment.viewModel.confirmVaccinationBeans > 0) "retain02" else "retain01",
            "知道了",
            "疫苗信息填写"
        )
        fragment.findNavController().navigateUp()
    }

}
