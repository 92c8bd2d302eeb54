/*
 * Fills the health-bean area of MyCenterFragment. With no logged-in user it clears binding.d.
 * Otherwise it fetches the personal bean data and, on success, writes the usable count and sets
 * whether binding.y is visible. The listener on binding.c is set afterwards in every case.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import app.network.YueMiaoNetwork
import app.util.setClickListener
import androidx.core.view.isVisible
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.CoroutineScope
import com.blankj.utilcode.util.SpanUtils

class BeanCountLoadCoroutine(private val fragment: MyCenterFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            if (App.state.userInfo == null) {
                binding.d.text = ""
            } else {
                val response = YueMiaoNetwork.getService().getHealthBeansPersonal()
                if (response.ok && response.data != null) {
                    // With a usable count of zero or below, binding.d keeps its previous text.
                    if (response.data!!.usableCount > 0) {
                        SpanUtils.with(binding.d).append(response.data!!.usableCount.toString()).appendSpace(
                            DensityUtil.dpToPx(2)
                        ).append("豆可用").setFontSize(12, true).setForegroundColor(Color.parseColor("#FFFFFFFF")).create()
                    }
                    // binding.y is hidden only when all three hold: isSign is true, there are no
                    // exchangeable goods and at most 100 beans are usable; 100 usable hides it,
                    // 101 shows it.
                    binding.y.isVisible = (!(response.data!!.isSign && response.data!!.exchangeableGoodsCount <= 0 && response.data!!.usableCount <= 100))
                }
            }
            binding.c.setClickListener(ExchangeClickListener(fragment))
        }
    }
}
