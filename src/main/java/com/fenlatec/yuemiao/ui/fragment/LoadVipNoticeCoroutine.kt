/*
 * Loads the VIP vaccination data for a subscription, binds its vaccine articles, and turns the
 * first published content into a clickable notice image.
 */
package com.fenlatec.yuemiao.ui.fragment

import coil.load
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.utils.setSafeClickListener

internal suspend fun SubDetailFragment.loadVipNotice(vo: SubscribeVo) {
    val resp = App.repository
        .getVipVaccination(vo.subscribe.id)
    // If the call fails or returns no data, nothing is bound and the notice view's visibility is
    // left unchanged.
    if (resp.ok && resp.data != null) {
        bindArticles(resp.data!!.vaccineArticleVos, binding)
        // Only the first published content is shown as the VIP notice.
        val content = resp.data!!.publishedContents.firstOrNull()
        if (content != null) {
            val imageView = binding.noticeVip
            imageView.show()
            // Coil shows bg_holder while loading, when loading fails, and when the image address
            // is null.
            binding.noticeVip.load(content.image) {
                placeholder(R.drawable.bg_holder)
                error(R.drawable.bg_holder)
                fallback(R.drawable.bg_holder)
            }

            // A click follows the content's forwardUrl, either as a deep link or in the in-app web
            // page.
            binding.noticeVip.setSafeClickListener(forwardUrlClick(content, this))
        }
    }
}
