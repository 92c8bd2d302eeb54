package com.fenlatec.yuemiao.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

/**
 * The step between the vaccination information and the order: the vendor's image (slider) check is not
 * available here, so the booking goes on at once: from the vaccination information the way it picks
 * (navigateCoroutine: the questionnaire when the vaccine asks one, else the order page), else to the order page
 * (orderType 0, a vaccine order).
 */
object PassImageVerifyActivity {
    suspend fun navigateToAppointment(fragment: Fragment, vaccineCode: String, params: Map<String, Any>) {
        if (fragment is VaccinationInformationFragment) return fragment.navigateCoroutine()
        fragment.findNavController().navigate(R.id.action_vaccinationInformationFragment_to_orderFragment, bundleOf("orderType" to 0))
    }
}
