/*
 * Click handler that shows the vaccine factory's homepage in the web fragment reached through
 * action_to_web_fragment.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private class OpenVaccineHomepageListener(
    private val vo: SubscribeVo,
    private val fragment: SubDetailFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The bundle carries vo.vaccine.factoryHomepage under the "url" key, read when the click
        // happens.
        val bundle = Bundle()
        bundle.putString("url", vo.vaccine.factoryHomepage)
        fragment.findNavController().navigate(R.id.action_to_web_fragment, bundle)
    }
}
