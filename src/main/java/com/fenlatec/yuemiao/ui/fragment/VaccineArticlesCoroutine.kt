/*
 * Loads the vaccination details for a subscription and hands the articles to the fragment. It then
 * shows the first published notice as a clickable banner image.
 */
package com.fenlatec.yuemiao.ui.fragment

import coil.load
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import analytics.ViewClickUtils

private suspend fun loadVaccineArticles(vo: SubscribeVo, fragment: SubDetailFragment) {
    val resp = App.yueMiaoService.findVaccinations(vo.subscribe.id)
    if (resp.ok && resp.data != null) {
        // Articles are shown even when the notice list is empty.
        fragment.showVaccineArticles(resp.data.vaccineArticleVos, fragment.binding)
        // Only the first notice is used; when there is none, the banner stays untouched.
        resp.data.publishedContents.firstOrNull()?.also { notice ->
            fragment.binding.noticeVip.run {
                showView(this)
                // The default banner covers loading, a failed load and a null image.
                load(notice.image) {
                    placeholder(R.drawable.default_banner)
                    error(R.drawable.default_banner)
                    fallback(R.drawable.default_banner)
                }
            }
            ViewClickUtils.setOnViewClick(fragment.binding.noticeVip, NoticeClickListener(notice, fragment))
        }
    }
}
