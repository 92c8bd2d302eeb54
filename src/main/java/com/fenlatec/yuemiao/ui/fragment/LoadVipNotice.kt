/*
 * Loads vaccination info for the subscription id, fills the notice list from its article entries,
 * and uses the first published content, if any, as a VIP banner. The banner shows that content's
 * image and forwards clicks through ForwardClick. Failed or empty responses leave the notices and
 * banner untouched.
 */
package com.fenlatec.yuemiao.ui.fragment

import coil.load
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import common.bindClick

internal suspend fun loadVipNotice(vo: SubscribeVo, fragment: SubDetailFragment) {
    val resp = App.getApiService().findVaccinations(vo.subscribe.id)
    if (resp.ok && resp.data != null) {
        val items = resp.data.vaccineArticleVos
        SubDetailFragment.fillNotices(
            fragment, items, SubDetailFragment.getBindingOf(fragment)
        )
        // Only the first content is used. With an empty list the banner keeps its current
        // visibility and click handling.
        val content = resp.data.publishedContents.firstOrNull()
        if (content != null) {
            val view = SubDetailFragment.getBindingOf(fragment).noticeVip
            view.show()
            view.load(content.image) {
                // Coil shows the same default banner while loading, when loading fails, and when
                // the image data is null.
                placeholder(R.drawable.ic_default_banner)
                error(R.drawable.ic_default_banner)
                fallback(R.drawable.ic_default_banner)
            }
            view.bindClick(
                ForwardClick(
                    content, fragment
                )
            )
        }
    }
}
