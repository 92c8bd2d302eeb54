/*
 * Logs a category click for the tapped entry, then opens its detail screen through the fragment's
 * navigation controller.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.utils.AnalyticsTracker

/**
 * Click handler for a cancer vaccine item.
 */
class CancerItemClick(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: SubDetailFragment
) : ((View) -> Unit) {
    override fun invoke(it: View) {
        AnalyticsTracker.getInstance().trackCategoryClick("疫苗")
        // The destination takes only the item's id; nothing else from the entry is passed along.
        val navDirections = VaccineNav.actionToCancerDetail(vo.id)
        fragment.findNavController().navigate(navDirections)
    }
}
