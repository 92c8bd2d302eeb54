/*
 * Click handler for a featured department card that logs the click with the card's code and then
 * navigates to that department's screen using the same code.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.databinding.ItemGoodDepartCardBinding
import com.fenlatec.yuemiao.network.bean.DepartlistGoodCardVo

class GoodDepartCardClickListener(val card: DepartlistGoodCardVo, val binding: ItemGoodDepartCardBinding) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        AnalyticsReporter.getInstance().trackItemClick("优选门诊", card.code, "")
        val nav = DepartmentListFragmentDirections.actionToDepartment(card.code)
        // findNavController searches up from the card's root view and throws if it finds no
        // NavController, so the card must be shown inside a NavHost.
        binding.root.findNavController().navigate(nav)
    }
}
