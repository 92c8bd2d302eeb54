/*
 * Click handler that navigates to the subscribe detail destination, passing the subscription's
 * departmentVaccineId, not its own id, as the long argument "id".
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal class OpenSubscribeDetail(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    fun onClick(it: View) {
        fragment.findNavController().navigate(R.id.subscribeDetailFragment, Bundle().apply {
            putLong("id", vo.subscribe.departmentVaccineId)
        })
    }
}
