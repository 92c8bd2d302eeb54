package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo

/**
 * Click listener that logs a module click, then opens the SubRaldeFen detail screen for vo.id.
 */
internal class SubscribeClickHandler(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        AnalyticsReporter.getInstance().reportModuleClick("疫苗")
        val directions = SubDetailFragmentDirections.actions.toSubRaldeFenDetail(vo.id)
        fragment.findNavController().navigate(directions)
    }
}
