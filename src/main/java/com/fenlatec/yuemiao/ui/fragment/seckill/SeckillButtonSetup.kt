/*
 * Sets up the seckill buy button once the fragment is at least started: the button is made visible
 * and fully opaque, given its label and a click handler. Each click reports the item id, then logs
 * the attempt, checks stock in a new coroutine and opens the confirm screen or shows the sold-out
 * state. resp.data must be non-null, because every use goes through !!.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SeckillDetailVo
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import app.util.AnalyticsReporter

/**
 * Invoke action extending Function0<Unit> that sets up the seckill buy button.
 * Captures the fragment and the BaseResp to allow access to both.
 */
class SeckillButtonSetup(
    private val fragment: SecKillDetailFragment,
    private val resp: BaseResp<SeckillDetailVo>,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launchWhenStarted {
            val buyButton = fragment.binding.button6
            buyButton.show()
            buyButton.setAlpha(1.0f)
            buyButton.setText("立即秒杀")
            buyButton.setOnClickListener { view ->
                AnalyticsReporter.getInstance().reportSeckill(resp.data!!.id)
                fragment.lifecycleScope.launchWhenStarted {
                    YueMiaoNetwork.getService().seckillLog(resp.data!!.id)
                    val stockCheckResp = YueMiaoNetwork.getService().checkStock(resp.data!!.id)
                    // A failed response or missing data shows the server message. Otherwise only a
                    // positive stock moves on: stock 3 opens the confirm screen, while stock 0
                    // shows the sold-out state.
                    if (!stockCheckResp.ok || stockCheckResp.data == null) {
                        showCustomToast(stockCheckResp.msg)
                    } else if (stockCheckResp.data!!.stock > 0) {
                        fragment.getViewModel().setSt(stockCheckResp.data!!.st)
                        fragment.findNavController().navigate(R.id.seckill_detail_to_seckill_confirm_fragment)
                    } else {
                        // Unlike SeckillStockCoroutine, this sold-out path also refreshes the
                        // seckill state from the original response.
                        showCustomToast("已抢光")
                        fragment.showGrabbedState()
                        fragment.refreshSeckillState(resp)
                    }
                }
                // This runs as soon as the coroutine is launched, before the network calls finish.
                ClickTracker.trackClick(view)
            }
        }
    }
}
