/*
 * Fetches a subscription's vaccination data, renders its articles, and turns the first published
 * content, if there is one, into a visible, clickable noticeVip banner loaded with Coil.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork
import app.util.setClickListener
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import coil.load

private suspend fun loadArticlesCoroutine(vo: SubscribeVo, fragment: SubDetailFragment) {
    val result =
        YueMiaoNetwork.getService().findVaccinations(vo.subscribe.id)
    // A failed call or null data skips all rendering, which leaves the articles and the banner as
    // they were.
    if (result.ok && result.data != null) {
        val articles = result.data.vaccineArticleVos
        fragment.renderArticlesOf(articles, fragment.binding)
        val publishedContent = result.data.publishedContents.firstOrNull()
        if (publishedContent != null) {
            fragment.binding.noticeVip.show()
            // 同一张图用作占位、出错和空数据时的显示
            fragment.binding.noticeVip.load(publishedContent.image) {
                placeholder(2131231349)
                error(2131231349)
                fallback(2131231349)
            }
            // Clicks go to ForwardUrlClickListener, which picks in-app or web handling by the URL
            // scheme.
            fragment.binding.noticeVip.setClickListener(
                ForwardUrlClickListener(
                    publishedContent,
                    fragment
                )
            )
        }
    }
}
