/*
 * Suspending loader for the health-bean area of MyCenterFragment. It reads getHealthBeansPersonal
 * and shows the usable count as styled text. It then decides whether beanFull shows, may launch a
 * follow-up coroutine, and finally sets the click handler on the bean container. It reads
 * fragment.binding both before and after the suspending request.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.launch
import app.mitavio.ShapeUtils
import views.showIf

internal suspend fun loadBeanStatus(fragment: MyCenterFragment) {
    // Without App.uiConfig the count is hidden and no request is made
    if (App.uiConfig == null) {
        fragment.binding.tvJkdNum.hide()
    } else {
        val response = App.yueMiaoService.getHealthBeansPersonal()
        val data = response.data
        // A failed response or null data leaves all bean views as they were; only the click
        // handler below is still set.
        if (response.ok && data != null) {
            // A count of 0 or less does not hide tvJkdNum, which keeps whatever state it already
            // had.
            if (data.usableCount > 0) { // 正常显示
                fragment.binding.tvJkdNum.show()
                with(
                    f9.a0_2.w(fragment.binding.tvJkdNum)
                        .a(data.usableCount.toString())
                        .n(Color.parseColor("#FFFF443D"))
                        .a("豆可用")
                ) {
                    j()
                }
            }

            // Not signed: beanFull shows with its current text. Signed: its text becomes 可兑, and
            // it shows only when goods are exchangeable or the count is over 100. For example, 100
            // beans with 0 goods hides it, and 101 beans shows it.
            if (!data.isSign) {
                fragment.binding.beanFull.show()
            } else {
                fragment.binding.beanFull.run {
                    text = "可兑"
                    showIf(
                        this,
                        data.exchangeableGoodsCount > 0 || data.usableCount > 100
                    )
                }
            }

            if (!data.isSign && (data.exchangeableGoodsCount > 0 || data.usableCount > 100)) {        // 未签到并且有可兑换商品或豆超过100
                fragment.lifecycleScope.launch {
                    com.fenlatec.yuemiao.ui.fragment.SignInTextCoroutine()
                }
            }
        }
    }

    with(fragment.binding.constraintLayoutBean) {
        // This runs on every path that returns normally, including when uiConfig is null.
        ShapeUtils.setOnClick(fragment.binding.constraintLayoutBean, ExchangeClickHandler(fragment))
    }
}
