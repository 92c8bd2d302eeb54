/*
 * Click handler for a recommended article. It reports an analytics click tagged with the
 * fragment's department name and code, then routes to the article's URL.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import app.config.ServerConfig
import app.navigation.UriRouter
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo

class ArticleClickAction(
    private val item: HPCarefullyArticleVo,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {
    /**
     * 科普文章点击事件
     */
    override fun invoke() {
        val department = fragment.department
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "科普推荐（精选）",
            item.id.toString(),
            "",
            "vaccineStrategyDetailFrament", 1,
            "",
            "",
            department.name,
            department.code
        )
        val ctx: Context = fragment.requireContext()
        // ifEmpty only replaces an empty URL. For example, id 42 with an empty articleUrl gives
        // the base host followed directly by
        // index.html#/articlesDetail?id=42&isAppArticle=true&type=1.
        val url = item.articleUrl.ifEmpty {
            val host = ServerConfig.instance.baseHost
            "${host}index.html#/articlesDetail?id=${item.id}&isAppArticle=true&type=1"
        }
        UriRouter.route(ctx, url)
    }
}
