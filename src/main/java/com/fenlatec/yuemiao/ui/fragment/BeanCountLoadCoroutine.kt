package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import app.network.YueMiaoNetwork
import app.util.setClickListener
import app.view.setVisible
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.CoroutineScope
import span.PrivacyTextBuilder

class BeanCountLoadCoroutine(private val fragment: MyCenterFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // When logged out the text is cleared and no request is made. The exchange listener is
            // still attached.
            if (App.state.userInfo == null) {
                binding.d.text = ""
            } else {
                val response = YueMiaoNetwork.getService().healthBeansPersonal
                if (response.ok && response.data != null) {
                    // A count of zero or less leaves binding.d's text unchanged.
                    if (response.data!!.usableCount > 0) {
                        PrivacyTextBuilder.of(binding.d).text(response.data!!.usableCount.toString()).space(
                            dpToPx(2)
                        ).text("豆可用").textSize(12, true).color(Color.parseColor("#FFFFFFFF")).show()
                    }
                    // Hidden only when signed, with no exchangeable goods and at most 100 usable.
                    // Signed with 0 goods and 100 beans hides it; 101 shows it.
                    binding.y.setVisible(!(response.data!!.isSign && response.data!!.exchangeableGoodsCount <= 0 && response.data!!.usableCount <= 100))
                }
            }
            binding.c.setClickListener(ExchangeClickListener(fragment))
        }
    }
}
