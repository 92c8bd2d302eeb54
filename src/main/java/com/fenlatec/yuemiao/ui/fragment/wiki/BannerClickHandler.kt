/*
 * Reports a tap on an ad in the wiki index banner to EventTracker, reading the tapped ad from
 * vo.adVoList.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.EncyclopaediaIndexVo
import app.mitavio.EventTracker

class BannerClickHandler(
    private val vo: EncyclopaediaIndexVo,
    private val fragment: WikiIndexFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The position must be a valid index into vo.adVoList, and the tracker receives it
        // one-based, so a tap at index 0 is sent as 1.
        EventTracker.getInstance().trackAdClick(
            "百科首页", "百科首页banner",
            vo.adVoList[position].name,
            vo.adVoList[position].id,
            vo.adVoList[position].appLinkUrl.ifEmpty {
                vo.adVoList[position].linkUrl
            },
            fragment.wikiViewModel.trackingLabel().f(),
            position + 1, ""
        )
    }
}
