/*
 * Click handler that opens the vaccine detail screen for this subscription through
 * action_vaccineDetail.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private class OpenVaccineDetailAltListener(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The destination receives the subscription's departmentVaccineId as the Long argument
        // "id".
        fragment.findNavController().navigate(R.id.action_vaccineDetail, Bundle().apply {
            putLong("id", vo.subscribe.departmentVaccineId)
        })
    }
}
