package com.fenlatec.yuemiao.ui.fragment

import android.graphics.Color
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.SubmitDetailResp
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.network.bean.VipInfo
import app.binding.FragmentOrderBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import span.buildSpannable
import span.foregroundColor
import track.ClickTracker
import app.ui.fragment.PriceFormatter

class OrderFragment : Fragment() {

    class PrintDetailCoroutine {
        fun printDetail(detail: SubmitDetailResp) {
            println("it = $detail")
        }
    }

    class DefaultTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateDefaultText()
        }

        private fun updateDefaultText() {
            fragment.lifecycleScope.b {
                fragment.binding.titleText.text = "订单提交"
            }
        }
    }

    class CancerTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateCancerText()
        }

        private fun updateCancerText() {
            fragment.lifecycleScope.c {
                fragment.binding.titleText.text = "两癌订单提交"
            }
        }
    }

    class ExamTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateExamText()
        }

        private fun updateExamText() {
            fragment.lifecycleScope.c {
                fragment.binding.titleText.text = "体检订单提交"
            }
        }
    }

    class SubmitTextSetter(private val fragment: OrderFragment) : () -> Unit {
        override fun invoke() {
            updateSubmitText()
        }

        private fun updateSubmitText() {
            fragment.lifecycleScope.c {
                fragment.binding.titleText.text = "疫苗订单提交"
            }
        }
    }

    class BlueSpannableSupplier(private val string: SpannableString) : () -> SpannableString {

        override fun invoke(): SpannableString {
            // Each call colours the same passed-in string blue.
            return foregroundColor(Color.parseColor("#FF137EF0"), string)
        }

    }

    /**
     * Registered where an observer is required but the value is ignored.
     */
    object EmptyDetailObserver : Observer<SubmitDetailResp> {
        override fun onChanged(it: SubmitDetailResp) {
        }
    }

    object MemberStatusLoader {
        /**
         * This suspends on the network call and then updates views, so it must run in a coroutine
         * on the main thread.
         */
        suspend fun load(binding: FragmentOrderBinding, fragment: OrderFragment, orderInfo: VaccineVo) {
            val memberResp = App.yueMiaoService.getMemberInfo()
            // The card is shown first, so the visibility check below only sees it hidden when the
            // zero-fee branch sets GONE. On a failed response it stays visible.
            binding.cardView3.visibility = View.VISIBLE
            if (memberResp.ok && memberResp.data != null) {
                (memberResp.data as VipInfo).memberStatus.let {
                    fragment.setMemberStatus(it)
                }

                if ((memberResp.data as VipInfo).memberStatus == 1) {
                    binding.vipCheckBox.apply {
                        isChecked = true
                        binding.vipFree.visible()
                        binding.vipFree.setBackgroundResource(2131231628)

                        binding.serviceFeeText.text = buildSpannable(DiscountPriceSpannableProvider(orderInfo))

                        // Members with status 1 get the service ticked and locked, so they cannot
                        // switch it off.
                        isEnabled = false
                        fragment.setMemberLoading(true)
                    }
                } else if (orderInfo.serviceFee == 0L) {
                    // 服务费为0时不显示服务费区域
                    binding.cardView3.visibility = View.GONE
                } else {
                    binding.serviceFeeText.text = PriceFormatter.formatPrice(orderInfo.serviceFee)
                }

                // 需在线支付或特殊疫苗时，隐藏其余服务项并改为保险与提醒
                if (binding.cardView3.visibility == View.VISIBLE &&
                    ((orderInfo.pay && orderInfo.onlinePaymentPrice > 0L) ||
                            fragment.isSpecialCode(orderInfo.code))) {
                    binding.extraServiceTitle.visibility = View.GONE
                    binding.extraServiceLayout.visibility = View.GONE
                    binding.extraServiceDesc.visibility = View.GONE
                    binding.insuranceText.text = "疫苗接种意外险"
                    binding.reminderText.text = "接种日程提醒"
                }

                // Multiple subscriptions request the price with the service included (buyService
                // 1); otherwise with 0.
                if (fragment.isMultipleSubscribe()) {
                    // 请求vip拿服务费
                    val args = mutableMapOf<String, Long>().apply {
                        // userId is added only when App.toastStream is non-null; otherwise the
                        // request goes without it.
                        App.toastStream?.let { put("userId", it.id) }
                        put("departmentVaccineId", fragment.activityVm.getOrderVo().departmentVaccineId)
                        put("buyService", 1)
                        // Only type-0 coupons are sent, and id -1 means "use none", so with either
                        // condition unmet the request carries no userCopId.
                        if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                            put("userCopId", fragment.selectedCoupon.id)
                        } // 排除全不使用
                    }
                    fragment.loadVaccinePrice(args)
                } else {
                    // 不叠加请求0服务费
                    val args = mutableMapOf<String, Long>().apply {
                        App.toastStream?.let { put("userId", it.id) }
                        put("departmentVaccineId", fragment.activityVm.getOrderVo().departmentVaccineId)
                        put("buyService", 0)
                        if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                            put("userCopId", fragment.selectedCoupon.id)
                        } // 排除全不使用
                    }
                    fragment.loadVaccinePrice(args)
                }

                // The listener is attached only after the initial isChecked = true above, so that
                // preset does not trigger onVipToggle or a second price request.
                fragment.binding.vipCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onVipToggle(memberResp, fragment, buttonView, isChecked)
                }
            } else {
                // On failure nothing else is set up: no member status, no price request and no
                // checkbox listener.
                showToast(memberResp.msg)
            }
        }

        private fun onVipToggle(memberResp: BaseResp<VipInfo>, fragment: OrderFragment, buttonView: CompoundButton, isChecked: Boolean) {
            // Unchecking, or a member whose status is already 1, falls to the else branch and
            // requests the price with buyService 0.
            if (isChecked && (memberResp.data as VipInfo).memberStatus != 1) {
                fragment.setMemberLoading(true)
                //选中请求服务费
                val args = mutableMapOf<String, Long>().apply {
                    App.toastStream?.let { put("userId", it.id) }
                    put("departmentVaccineId", fragment.activityVm.getOrderVo().departmentVaccineId)
                    put("buyService", 1)
                    if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                        put("userCopId", fragment.selectedCoupon.id)
                    } // 排除全不使用
                }

                fragment.loadVaccinePrice(args)
            } else {
                fragment.setMemberLoading(false)
                val args = mutableMapOf<String, Long>().apply {
                    App.toastStream?.let { put("userId", it.id) }
                    put("departmentVaccineId", fragment.activityVm.getOrderVo().departmentVaccineId)
                    put("buyService", 0)
                    if (fragment.selectedCoupon.type == 0 && fragment.selectedCoupon.id != -1L) {
                        put("userCopId", fragment.selectedCoupon.id)
                    } // 排除全不使用
                }
                fragment.loadVaccinePrice(args)
            }
            ClickTracker.report(buttonView)
        }
    }

    class OrderLoadCoroutine(private val fragment: OrderFragment) {
        fun run() {
            fragment.lifecycleScope.launch {
                // collectLatest cancels an unfinished reload when a newer value arrives, so only
                // the latest emission completes.
                App.communityPostStream.collectLatest {
                    Log.i("Info", ">>>>>>>>>>====it.first" + it.first + ">>>>it.first=" + it.second)
                    // Clears the stored value so a later collector does not receive this emission
                    // again and reload a second time.
                    App.communityPostStream.resetReplayCache()
                    Log.i("Info", ">>>>>>>>>>====it.first" + it.first + ">>>>it.first=" + it.second)
                    fragment.reloadOrder()
                }
            }
        }
    }
}
