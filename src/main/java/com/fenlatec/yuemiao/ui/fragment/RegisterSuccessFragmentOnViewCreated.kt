/*
 * Polls the registration brief for args.registerId until a reply arrives with ok set and non-null
 * data, then sets the notice tip and picks a follow-up popup. For products that isSpecialProduct
 * accepts, it launches a query of register products and, if one qualifies, shows a center popup
 * whose clicks lead to gotoRaldeFenDetailRoute. Otherwise, and for all other products, the ranking
 * data goes to callShowCenterAdPop. The caller passes in the flag, which is set true once data
 * arrives and ends the loop, and a 300 ms delay runs after the loop.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.util.AnalyticsReporter
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.network.YueMiaoNetwork

/**
 * If the caller passes a flag that is already true, no request is made and only the delay runs.
 */
suspend fun RegisterSuccessFragment.observeRegisterSuccessDialog(flag: Ref.BooleanRef) {
    // Keep requesting until the dialog data has been received
    while (!flag.element) {
        YueMiaoNetwork.getService().regBriefAfterSub(args.registerId).apply {
            // Any reply without ok or without data leaves the flag false, so the loop sends the
            // same request again.
            if (ok && data != null) {
                // Setting the shared Ref ends the while loop after this pass, and the caller sees
                // the same value.
                flag.element = true
                binding.tvNoticeTip.text = "收到到苗通知后请在${data!!.noticeValidHour}小时内预约，超时将取消预约资格"
                // Both values are read from this reply into locals, so the coroutine and fallbacks
                // below use them.
                val rankingNumber = data!!.rankingNumber
                val showRegisterRank = data!!.showRegisterRank
                if (isSpecialProduct(args.productCode)) {
                    //查询流程
                    lifecycleScope.launchWhenResumed {
                        var list: List<CanSubscribeRegisterProductVo>? = null
                        var item: CanSubscribeRegisterProductVo? = null
                        // This block runs under launchWhenResumed, so the query and popup wait for
                        // the resumed state, and the outer loop does not wait for them.
                        var response = YueMiaoNetwork.getService().getCanSubscribeRegisterProduct(args.registerCode)
                        // The also call stores response.data in list, and the null-safe check then
                        // requires it to be non-empty. A null or empty list leaves item null.
                        if (response.ok && response.data.also { list = it }
                                    ?.isNotEmpty() == true) {
                            // The first entry with canSubscribe wins, and canRegister is only a
                            // fallback. For example, [A with canRegister, B with canSubscribe]
                            // picks B.
                            item = list?.find { it.canSubscribe } ?: list?.find {
                                it.canRegister
                            }
                        }
                        val productVo = item
                        // No qualifying entry, or a failed or empty query, sends the flow to
                        // callShowCenterAdPop in the else branch.
                        if (productVo != null) {
                            // The analytics event is reported before the popup is built.
                            AnalyticsReporter.getInstance().reportEvent270(
                                "疫苗订阅成功两癌宣传弹窗",
                                "",
                                "订阅成功"
                            )
                            XPopup.Builder(requireContext())
                                    .y(
                                            Color.parseColor("#bf000000").toInt()
                                    )
                                    .o(
                                            true
                                    )
                                    .g(true).x(
                                            object :
                                                    OnSelectListener {
                                                override fun onSelect(
                                                    position: Int,
                                                    text: String?
                                                ) {
                                                    gotoRaldeFenDetailRoute()
                                                }

                                            }
                                    )
                                    .i(this@observeRegisterSuccessDialog.viewLifecycleOwner.lifecycle)
                                    .b(object :
                                            com.lxj.xpopup.core.CenterPopupView(requireContext()) {
                                        override fun getImplLayoutId(): Int {
                                            return R.layout.co_center_popup_view_two_cancer
                                        }

                                        override fun onCreate() {
                                            super.onCreate()
                                            // The recommend area navigates and then dismisses,
                                            // while the close icon below only dismisses.
                                            this.findViewById<View>(R.id.cl_recommend_two_cancer)
                                                    .clickWithTrigger {
                                                        gotoRaldeFenDetailRoute()
                                                        dismiss()
                                                    }
                                            this.findViewById<View>(R.id.iv_close_dialog)
                                                    .clickWithTrigger {
                                                        dismiss()
                                                    }
                                        }

                                    })//直接传入View
                                    .F()
                                    .apply {
                                        // The popup returned by F() is added to popupViews.
                                        popupViews.add(this)
                                    }

                        } else {
                            // The value true marks the special-product path where no register
                            // product qualified.
                            callShowCenterAdPop(true, rankingNumber, showRegisterRank)
                        }
                    }
                } else {
                    // Products that isSpecialProduct rejects skip the product query and pass
                    // false.
                    callShowCenterAdPop(false, rankingNumber, showRegisterRank)
                }
            }
        }
    }
    // This runs once, only after the loop has exited.
    delay(300)
}
