/*
 * Maps a list position to the id of the article there, read from the current article state on each
 * call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo

/**
 * 选择文章ID
 */
internal class ArticleIdSelector(
    private val articles: State<List<HPCarefullyArticleVo>>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = getArticleId(index)

    private fun getArticleId(index: Int): Any? {
        return articlesOf(articles)[index].id
    }
}
