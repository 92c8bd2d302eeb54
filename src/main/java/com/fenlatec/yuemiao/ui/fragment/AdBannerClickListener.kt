/*
 * Click handler for an ad banner. On each tap it logs an ad-click event for the first ad in resp
 * under the "我的预约胶囊条" label, with the given link and current tracking info, then passes that ad to
 * handleAdClick.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import androidx.navigation.fragment.findNavController
import app.mitavio.EventTracker
import common.handleAdClick

class AdBannerClickListener(private val resp: BaseResp<List<AdVo>>, private val linkUrl: String, private val fragment: SubListFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // Tracking runs first, so the click is logged before handleAdClick acts on the fragment's
        // nav controller.
        EventTracker.getInstance().trackAdClick(
            SubListFragment::class.java.name,
            "我的预约胶囊条",
            resp.data[0].name,
            resp.data[0].id,
            linkUrl,
            fragment.viewModel.adTrackInfo().value,
            1,
            "")
        handleAdClick(fragment.findNavController(), resp.data[0])
    }
}
