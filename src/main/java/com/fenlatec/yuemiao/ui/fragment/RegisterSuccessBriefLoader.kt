/*
 * Polls the registration brief after subscribing until a request succeeds with data, then fills in
 * the valid-hour tip. If the fragment's status is finished, it looks up products that can be
 * subscribed or registered. When one is found, it shows a product ad popup; otherwise, or when the
 * status is not finished, it falls back to `showCenterADPop`. The caller's `done` flag is flipped
 * on success, so anyone holding the same `Ref` can see that the brief arrived.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import app.mitavio.EventTracker
import common.addShapeClick
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import pages.isFinishedStatus

/**
 * The loop ends only when this call sets `done`, or when another holder of the same `Ref` sets it
 * first.
 */
suspend fun RegisterSuccessFragment.loadRegisterBrief(done: Ref.BooleanRef) {
    //反复请求，直到拿到登记信息为止
    while (!done.element) {
        val resp = App.apiService.regBriefAfterSub(homeViewModel.registerId)
        // A failed response, or one with null data, leaves `done` false and sends the same request
        // again.
        if (resp.ok && resp.data != null) {
            done.element = true
            binding.validHourTip.text = "收到到苗通知后请在${resp.data.noticeValidHour}小时内预约，超时将取消预约资格"
            val rankingNumber = resp.data.rankingNumber
            val showRegisterRank = resp.data.showRegisterRank
            if (homeViewModel.status.isFinishedStatus()) {
                //已订阅成功的弹窗，需要判断是否需要弹出两癌疫苗
                lifecycleScope.launchWhenStarted {
                    val registerProductsResp = App.apiService.getCanSubscribeRegisterProduct(homeViewModel.productIds)
                    var raldeFenProduct: CanSubscribeRegisterProductVo? = null
                    //判断是否有两癌疫苗，需弹出两癌弹窗广告
                    if (registerProductsResp.ok && registerProductsResp.data != null && registerProductsResp.data.isNotEmpty()) {
                        //优先取可订阅的
                        for (canSubscribeRegisterProductVo in registerProductsResp.data) {
                            if (canSubscribeRegisterProductVo.canSubscribe) {
                                raldeFenProduct = canSubscribeRegisterProductVo
                                break
                            }
                        }
                        if (raldeFenProduct == null) {
                            //否则取可登记的
                            for (canSubscribeRegisterProductVo in registerProductsResp.data) {
                                if (canSubscribeRegisterProductVo.canRegister) {
                                    raldeFenProduct = canSubscribeRegisterProductVo
                                    break
                                }
                            }
                        }
                    }
                    // This is still null when the request failed, the list was empty, or no item
                    // can subscribe or register.
                    if (raldeFenProduct != null) {
                        EventTracker.getInstance().trackPopupView(
                            "疫苗订阅成功两癌宣传弹窗",
                            "", "订阅成功",
                        )
                        XPopup.Builder(requireContext())
                            .A(-1090519040)
                            .o(true)
                            .g(true)
                            .customHostLifecycle(viewLifecycleOwner.lifecycle)
                            .asCustom(object : CenterPopupView(requireContext()) {
                                override fun getImplLayoutId(): Int {
                                    return R.layout.popup_register_success_two_cancer_open_yueke_zh_choose_product_ad
                                }

                                override fun onCreate() {
                                    super.onCreate()
                                    findViewById<ImageView>(R.id.titleIcon).visibility = View.GONE

                                    // The safe call is needed because `raldeFenProduct` is a
                                    // captured `var`. It is always non-null here, since this popup
                                    // is built only in the non-null branch.
                                    findViewById<ImageView>(R.id.image_cancer_register).addShapeClick {
                                        findNavController().navigatePathForNet(
                                            requireContext(),
                                            "/product?productId=${raldeFenProduct?.productId}",
                                        )
                                        dismiss()
                                    }

                                    findViewById<ImageView>(R.id.dismiss).addShapeClick {
                                        dismiss()
                                    }
                                }
                            })
                            .show()
                    } else {
                        //无需广告弹窗，走通用逻辑流程
                        showCenterADPop(true, rankingNumber, showRegisterRank)
                    }
                }
            } else {
                showCenterADPop(canSubscribe = false, rankingNumber, showRegisterRank)
            }
        }
    }
    // The pause happens once, after the loop has ended. It does not run between retries.
    delay(300L)
}
