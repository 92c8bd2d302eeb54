/*
 * Click handler that navigates through action_vaccineDetail to the detail screen of the subscribed
 * department vaccine.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private class OpenVaccineDetailListener(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The "id" argument is put as a Long taken from vo.subscribe.departmentVaccineId.
        fragment.findNavController().navigate(R.id.action_vaccineDetail, Bundle().apply {
            putLong("id", vo.subscribe.departmentVaccineId)
        })
    }
}
