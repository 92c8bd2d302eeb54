/*
 * Checks stock for a seckill purchase as a suspending block: it logs the attempt, fetches the
 * stock, then either goes to the confirm screen or shows a message.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.CoroutineScope
import app.network.YueMiaoNetwork

/**
 * Coroutine block for checking seckill stock availability.
 */
class SeckillStockCoroutine(
    private val resp: BaseResp<SeckillDetailVo>,
    private val fragment: SecKillDetailFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        YueMiaoNetwork.getService().seckillLog(resp.data!!.id)
        val stockCheckResp = YueMiaoNetwork.getService().checkStock(resp.data!!.id)
        // The calls run in order, because each one suspends. A failed response or null data shows
        // the server message, and a stock of zero or below shows the sold-out toast without
        // refreshing the seckill state.
        if (!stockCheckResp.ok || stockCheckResp.data == null) {
            showCustomToast(stockCheckResp.msg)
        } else if (stockCheckResp.data!!.stock > 0) {
            fragment.getViewModel().setSt(stockCheckResp.data!!.st)
            fragment.findNavController().navigate(R.id.seckill_detail_to_seckill_confirm_fragment)
        } else {
            showCustomToast("已抢光")
            fragment.showGrabbedState()
        }
    }
}
