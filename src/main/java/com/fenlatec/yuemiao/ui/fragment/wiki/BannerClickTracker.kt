/*
 * Reports a banner tap with the fragment's region label and a one-based slot, so position 0
 * reports 1. It sends linkUrl only when appLinkUrl is empty.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.util.AnalyticsReporter

import com.fenlatec.yuemiao.network.bean.AdVo

internal class BannerClickTracker(
    private val fragment: WikiFragment
) : (AdVo, Int) -> Unit {
    override fun invoke(adVo: AdVo, position: Int) {
        AnalyticsReporter.getInstance().reportBannerClick(
            "选苗攻略", "选苗攻略banner", adVo.name, adVo.id,
            adVo.appLinkUrl.ifEmpty {
                adVo.linkUrl
            }, fragment.regionLabel, position + 1, "")
    }
}
