/*
 * Loads the personal center data for the current region code. On success it swaps the placeholder
 * view for the list, fills the adapter, publishes the data to homeViewModel.personalCenterFlow,
 * shows the mall guide and hides binding.j. It then collects App.state.userFlow through h_2.t,
 * passing each value as a string to a new VipInfoCollector.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.network.YueMiaoNetwork
import app.util.setClickListener
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.h_2

class RecommendationLoadCoroutine(private val fragment: MyCenterFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            binding.j.setClickListener(EmptyClickListener.instance)
            val response = YueMiaoNetwork.getService().getPersonalCenterData(RegionViewModel.getInstance().regionCode)
            if (response.ok && response.data != null) {
                binding.O.unVeil()
                binding.O.hide()
                binding.l.show()
                baseBinderAdapter.setList(response.data!!.personalCenterRecommendationList)
                homeViewModel.personalCenterFlow.emit(response.data!!)
                showMallGuide()
                binding.j.visibility = View.GONE
            }
            // This runs whether or not the request succeeded. collectLatest suspends while
            // collecting and cancels an unfinished block when a newer value arrives.
            h_2.t(App.state.userFlow).collectLatest { VipInfoCollector(fragment).collect(it.toString()) }
        }
    }
}
