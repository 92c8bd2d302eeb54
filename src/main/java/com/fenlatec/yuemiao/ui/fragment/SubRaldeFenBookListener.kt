/*
 * Click handler that logs a vaccine event, then navigates to the toRaldeFenDetail destination with
 * the clicked item's id.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo

class SubRaldeFenBookListener(
    private val vo: SubRaldeFenBeanVo,
    private val fragment: SubDetailFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        EventTracker.getInstance().trackEvent274("疫苗")
        val action = SubDetailFragmentDirections.toRaldeFenDetail(vo.id)
        fragment.findNavController().navigate(action)
    }
}
