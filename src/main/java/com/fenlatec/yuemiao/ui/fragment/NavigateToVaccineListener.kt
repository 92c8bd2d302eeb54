/*
 * A click handler that opens the vaccine detail screen. It passes the subscription's
 * departmentVaccineId as a Long under the "id" argument key.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class NavigateToVaccineListener(private val subDetailFragment: SubDetailFragment, private val vo: SubscribeVo) : (View) -> Unit {
    override fun invoke(it: View) {
        subDetailFragment.findNavController().navigate(R.id.vaccineDetailFragment2, Bundle().apply {
            this.putLong("id", vo.subscribe.departmentVaccineId)
        })
    }
}
