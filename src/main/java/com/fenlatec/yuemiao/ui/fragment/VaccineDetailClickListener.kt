/*
 * Click handler that opens the vaccine detail destination, passing the subscription's department
 * vaccine id under "id".
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

/**
 * 点击疫苗详情
 */


class VaccineDetailClickListener(
    private val fragment: SubDetailFragment,
    private val vo: SubscribeVo,
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.run {
            Bundle().apply {
                // The id is a Long taken from the subscription record, not from the vaccine
                // object.
                putLong("id", vo.subscribe.departmentVaccineId)
            }.also {
                findNavController().navigate(R.id.action_subDetailFragment_to_vaccineDetailFragment, it)
            }
        }
    }

}
