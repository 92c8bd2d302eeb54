/*
 * Click handler for the vaccine subscription list banner. AdBannerLoader creates it with the same
 * response and link it used for the exposure event. On each tap it logs a click under the
 * "疫苗订阅列表胶囊条" label, then opens the ad.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import common.handleAdClick

class VaccineAdClickListener(private val resp: BaseResp<List<AdVo>>, private val linkUrl: String, private val fragment: SubListFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        EventTracker.getInstance().trackAdClick(
            SubListFragment::class.java.name,
            "疫苗订阅列表胶囊条",
            resp.data[0].name,
            resp.data[0].id,
            linkUrl,
            fragment.viewModel.adTrackInfo().value,
            1,
            "")
        // The loader attaches this listener only after checking that the list is non-empty, so
        // resp.data[0] is the ad it displayed.
        handleAdClick(fragment.findNavController(), resp.data[0])
    }
}
