package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.HPCarefullyArticleVo
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo
import kotlin.jvm.functions.Function0
import t1.i2_2

class ArticleListSource(
    private val homeState: i2_2<HPHomeCarefullyVo>,
) : Function0<List<HPCarefullyArticleVo>> {
    /**
     * Reads depaArticleList from the home state's current value on every call.
     */
    override fun invoke(): List<HPCarefullyArticleVo> {
        return homeState.value.depaArticleList
    }
}
