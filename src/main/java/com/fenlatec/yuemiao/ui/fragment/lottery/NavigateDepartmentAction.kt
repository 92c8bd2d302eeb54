/*
 * Click action that navigates from the fragment to the department index destination, passing the
 * current lottery detail's depaCode.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections as Directions

class NavigateDepartmentAction(
    private val fragment: LotteryDerailFragment
) : () -> Unit {
    override fun invoke() {
        // findNavController throws IllegalStateException if the fragment is not hosted in a
        // NavHost.
        val navController = fragment.findNavController()
        navController.navigate(
            Directions.departmentIndexAction(fragment.lotteryDetail.depaCode)
        )
    }
}
