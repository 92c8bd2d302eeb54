/*
 * Returns depaProductRecommendList from the home State's current value on each invoke, so callers
 * see the list the state holds now.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.ColumnProductVo
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo
import kotlin.jvm.functions.Function0

class ProductListSource(
    private val homeState: State<HPHomeCarefullyVo>,
) : Function0<List<ColumnProductVo>> {
    override fun invoke(): List<ColumnProductVo> {
        return homeState.value.depaProductRecommendList
    }
}
