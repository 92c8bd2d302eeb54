/*
 * A one-argument function object. invoke forwards its a0_2 scope to addItems, which passes that
 * scope, the stored winners and LotteryDerailComposables.winnerItem to k0_2.d with 2 as its flags,
 * then returns Unit.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import app.lottery.LotteryDerailComposables
import app.mitavio.j0_2
import app.mitavio.k0_2
import cn.x_2
import com.fenlatec.yuemiao.network.bean.LotteryWinItem
import h1.a0_2
import on.l_2
import pn.q_2

/** Lambda wrapper for adding winner items to LazyListScope */
class AddWinnerItems(
    private val winners: j0_2<LotteryWinItem>
) : q_2<x_2>(1), l_2<a0_2, x_2> {
    fun addItems(lazyScope: a0_2) {
        k0_2.d(lazyScope, winners, null, LotteryDerailComposables.winnerItem, 2, null)
    }

    override fun invoke(lazyScope: a0_2): x_2 {
        addItems(lazyScope)
        return Unit
    }
}
