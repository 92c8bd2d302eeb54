/*
 * Returns depaArticleList from the home State's current value on each invoke, so callers get
 * whatever list the state holds at that moment.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo
import kotlin.jvm.functions.Function0

class ArticleListSource(
    private val homeState: State<HPHomeCarefullyVo>,
) : Function0<List<HPCarefullyArticleVo>> {
    override fun invoke(): List<HPCarefullyArticleVo> {
        return homeState.value.depaArticleList
    }
}
