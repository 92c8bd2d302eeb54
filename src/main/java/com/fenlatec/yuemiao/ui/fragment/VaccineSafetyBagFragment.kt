/*
 * Shows the vaccination service-package purchase page. A buy tap opens a coupon popup, and its
 * callback opens a PayBottomFragment sheet for navArgs.orderId. Payment results come through
 * App.payResultFlow, collected only while the fragment is STARTED. After a two-second loading
 * wait, checkPayResult asks the server about homeViewModel.serviceSubscribeId, and on success goes
 * forward to subscription details or pops back. The buy tap resets that id to -1, so the check
 * runs only if the id is set again after the tap.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tracking.FragmentLifecycleHook as AutoTrackHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentVaccineSafetyBagBinding
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.view.VipPayCouponPopupView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import ext.adjustHeaderView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import popups.PopupCallbacks
import app.settings.PageTitle
import app.util.AnalyticsReporter
import app.util.setClickListener
import app.util.viewBinding

@PageTitle(title = "疫苗接种服务包")
class VaccineSafetyBagFragment : Fragment(R.layout.fragment_vaccine_safety_bag) {

    private val binding by viewBinding(FragmentVaccineSafetyBagBinding::bind)

    private val navArgs by navArgs<VaccineSafetyBagFragmentArgs>()

    /**
     * Set on every buy tap. The coupon callback reads it, so that callback must fire only after
     * the popup builder has returned; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var showSurePay: BasePopupView

    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // repeatOnLifecycle cancels collection on STOP and restarts it on START. collectLatest
        // cancels an unfinished handling block when a newer result arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                App.payResultFlow.collectLatest {
                    //清空重放缓存
                    App.payResultFlow.resetReplayCache()
                    // Re-enables the buy button that the tap disabled.
                    binding.button21.isEnabled = true

                    var loadingPopup: BasePopupView? = null
                    //显示加载框，最多等待2秒，超时后查询支付结果
                    withTimeoutOrNull(2_000) {
                        loadingPopup = XPopup.Builder(activity)
                            .m(false)
                            .c()
                            .F()
                        // The loop never ends by itself, so this block always ends by the 2000 ms
                        // timeout or by cancellation. The finally step runs in both cases.
                        try {
                            while (true) {
                                delay(200)
                            }
                        } finally {
                            loadingPopup?.n()
                        }
                    }.also {
                        // After a timeout the result is always null, so the check depends only on
                        // the id. If collectLatest cancels the block, the cancellation propagates
                        // and this step is skipped.
                        loadingPopup?.n()
                        // -1 is the value written by the buy tap; any other id means a
                        // subscription is waiting to be checked.
                        if (it == null && homeViewModel.serviceSubscribeId != -1L) {
                            checkPayResult()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs in lifecycleScope, so the request ends with the fragment's lifecycle. Writing data ==
     * true also treats a null payload as unpaid.
     */
    private fun checkPayResult() {
        lifecycleScope.launch {
            val resp = homeViewModel.apiService
                .servicePackageCheckPayResult(homeViewModel.serviceSubscribeId)
            if (resp.ok && resp.data == true) {
                //支付成功
                if (navArgs.linkType == 0) {
                    val action =
                        VaccineSafetyBagFragmentDirections.actionToSubDetailFragment(
                            navArgs.orderId
                        )
                    findNavController().navigate(action)
                } else {
                    //当前页面退栈
                    findNavController().popBackStack()
                }
            } else {
                // Covers both a failed request and an unpaid status, and tells the user the
                // payment platform may be slow to sync.
                XPopup.Builder(context)
                    .a(
                        "温馨提示", "若您已完成购买支付，第三方支付平台可能存在数据同步延迟，请耐心等待3-5分钟，" +
                                "或凭支付信息联系客服查询服务状态", "",
                        "确认", {}, {}, true, R.layout.dialog_tips_confirm
                    ).F()

            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // These lifecycle overrides only forward visibility and pause/resume events to the
        // tracking hook.
        AutoTrackHelper.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        AutoTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        AutoTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.adjustHeaderView()
        binding.title.adjustHeaderView()
        // A showServicePackageType of 1 hides the second-step section; every other value leaves it
        // visible.
        if (navArgs.showServicePackageType == 1) {
            binding.secondStepLayout.visibility = View.GONE
        }
        binding.button21.setClickListener {
            AnalyticsReporter.getInstance().reportEvent269("立即购买")
            // Disabled so a second tap cannot open another popup. It is enabled again in onHidden
            // or when a payment result arrives.
            binding.button21.isEnabled = false
            // Clears any previous id, so an old subscription is never checked after this purchase.
            homeViewModel.serviceSubscribeId = -1
            XPopup.Builder(context)
                .n(true)
                .m(true)
                .k(false)
                .s(false)
                .l(false)
                .x(object : PopupCallbacks {
                    override fun onCreated(view: BasePopupView) {

                    }

                    override fun onBackPressed(view: BasePopupView?): Boolean {
                        return true
                    }

                    override fun onShowing(view: BasePopupView) {

                    }

                    override fun onDrag(
                        view: BasePopupView,
                        value: Int,
                        percent: Float,
                        upOrLeft: Boolean
                    ) {

                    }

                    override fun onDismissing(view: BasePopupView) {

                    }

                    override fun onDismissed(view: BasePopupView) {

                    }

                    // Restores the buy button whenever the popup is hidden, including when the
                    // user closes it without buying.
                    override fun onHidden(view: BasePopupView?) {
                        binding.button21.isEnabled = true
                    }

                    override fun onCreateEnd(view: BasePopupView) {

                    }

                    override fun onPageChanged(view: BasePopupView?, position: Int) {

                    }
                })
                .b(
                    VipPayCouponPopupView(
                        requireContext(),
                        PricingStrategyItem(),
                        1,
                        1,
                        navArgs.price,
                        { popupData, needClose, price ->
                            showSurePay.n()
                            // With needClose set, the callback stops after handling the popup, so
                            // no order event is sent and no pay sheet opens.
                            if (needClose) {
                                return@VipPayCouponPopupView
                            }
                            AnalyticsReporter.getInstance().reportEvent269("提交订单")
                            // The price is divided by 100.0 and rounded to two places before
                            // formatting, for example 9900 becomes 99.0.
                            val payBottomDialog = PayBottomFragment.newInstance(
                                navArgs.orderId,
                                "疫苗接种服务包",
                                "¥${
                                    MoneyFormatter.round(navArgs.price / 100.0, 2).formatPrice()
                                }",
                                1,
                                false,
                                true,
                                businessType = 3
                            )
                            // The tag check stops a second sheet from being added while one with
                            // the tag "oder" is already in the parent fragment manager.
                            if (parentFragmentManager.findFragmentByTag("oder") == null) {
                                payBottomDialog.show(parentFragmentManager, "oder")
                            } else {
                                Log.w("Dialog", "Dialog is already shown or added.")
                            }
                        })
                )
                .F().also {
                    showSurePay = it
                }
        }

        binding.back.setClickListener {
            // Leaves the page without checking any payment.
            findNavController().popBackStack()
        }
        AutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        AutoTrackHelper.trackUserVisibleHint(this, isVisibleToUser)
    }

}
