/*
 * Navigation callback that opens goods detail for the goodsId in the fragment's nav arguments.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

// Lambda to navigate to goods detail
class NavigateToGoods(
    private val fragment: VaccineDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        val bundle = Bundle().apply {
            putLong("goodsId", fragment.navArgs().goodsId)
            // businessType here is fixed, unlike AppointmentClickTask, which takes it from
            // navArgs.
            putInt("businessType", 1001)
        }
        navController.navigate(R.id.action_yueMiao_to_goodsDetail, bundle)
    }
}
