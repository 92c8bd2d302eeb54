/*
 * Navigates from the vaccine detail fragment to the package service screen, passing the goodsId
 * from the fragment's nav args and a fixed businessType of 1001.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

class GoodsDetailNavAction(private val fragment: VaccineDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.packageVaccineServiceFragment, Bundle().apply {
            putLong("goodsId", fragment.navArgs.goodsId)
            putInt(
                "businessType",
                1001
            )
        })
    }
}
