/*
 * Renders one health-article row of the department home list. A click first reports the tap with
 * the row index and the selected category's name. It then navigates with a "url" bundle, which
 * falls back to an in-app article page when the article has no URL.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import analytics.StatsReporter
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.DepartmentArticleVo
import com.fenlatec.yuemiao.ui.activity.navigateWithUrlCheck
import app.config.AppConfig
import util.sourceName

/**
 * 健康资讯
 */
class ArticleItemsContent(
    // 科室首页
    private val fragment: DepartmentIndexFragment,
    // 分类列表状态
    private val modules: State<List<ChooseVaccineModule>>,
    // 当前选中分类索引
    private val selectedIndex: State<Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int, article: DepartmentArticleVo?) {
        // A null article renders nothing.
        if (article == null) return
        // subTagName looks up modules by selectedIndex at click time, so the selected index must
        // be inside the module list or the click throws.
        HospitalArticleItem(
            article = article,
            onClick = {
                // 健康科普item点击上报
                StatsReporter.getInstance().reportStrategyEvent(
                    moduleName = scope.sourceName(),
                    funcName = "门诊主页",
                    tagName = "健康科普",
                    tagId = article.id,
                    tagTitle = article.title,
                    tagUrl = article.articleUrl,
                    tagLocateNo = index,
                    subTagName = modules.value[selectedIndex.value].name,
                    subTagUrl = "",
                    position1FirstName = fragment.department.name,
                    position1FirstCode = fragment.department.code
                )
                val controller = fragment.findNavController()
                val bundle = Bundle()
                // 文章地址为空时使用站内文章详情页
                bundle.putString(
                    "url",
                    article.articleUrl.ifEmpty {
                        // Example: article id 42 with an empty articleUrl gives apiHost followed
                        // by index.html#/articlesDetail?id=42&isAppArticle=true&type=1.
                        AppConfig.apiHost +
                            "index.html#/articlesDetail?id=${article.id}&isAppArticle=true&type=1"
                    }
                )
                controller.navigateWithUrlCheck(2131364383, bundle)
            }
        )
    }
}
