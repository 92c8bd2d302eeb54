/*
 * Shows a bottom sheet that prices an order and hands the user's choice back through commitOrder.
 * With a non-zero pageType it shows serviceFee as both price and total, and both buttons report
 * and dismiss. Otherwise it asks the server for the card's price, loads usable coupons, preselects
 * the first list entry and reprices on every pick. seleccouponVo and totalprice are the state both
 * buttons read. Amounts are divided by 100 and formatted to two decimals before display.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVo
import com.fenlatec.yuemiao.network.bean.PricingStrategyItem
import com.fenlatec.yuemiao.network.bean.req.CalCouponsCheckupSubPriceVo
import com.fenlatec.yuemiao.ui.fragment.PriceFormatter
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.showToast
import util.DensityUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import network.NetworkClient
import app.util.absoluteSize
import app.util.build
import util.concat
import app.util.setClickListener

/**
 * Bottom sheet for paying a VIP card, or a vaccination service package when pageType is non-zero.
 * commitOrder receives the selected coupon, true when the sheet is left without an order (取消) or
 * false to submit it (提交订单), and the total price text.
 */
class VipPayCouponPopupView(
    context: Context,
    val curVipCard: PricingStrategyItem,
    val nowMemberStatus: Int,
    val pageType: Int = 0,  //非0时为接种服务包
    val serviceFee: Long = 0, //服务费
    val commitOrder: (CouponDialogPopVo, Boolean, String) -> Unit,

) : BottomPopupView(context) {
    /**
     * The id -1 keeps userCopId out of every price request until a real coupon is picked.
     */
    var seleccouponVo:CouponDialogPopVo = CouponDialogPopVo(id = -1)
    /**
     * Set only after a successful price response, as "¥" plus the real amount. It is passed to
     * commitOrder as it stands, so it is still empty if a button is tapped before that response,
     * and it is never set in the service-package branch.
     */
    var totalprice:String = ""
    /**
     * Holds the latest price request so that calVipOnlinePayPrice can cancel it before starting
     * another.
     */
    private var priceJob: Job? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vipcard_payoption
    }

    override fun onCreate() {
        super.onCreate()

        // This branch makes no network calls. For example, serviceFee 12345 is shown via
        // PriceFormatter.format(123.45, 2).
        if (pageType!=0){
            findViewById<TextView>(R.id.tvName).text = "接种服务包"
            findViewById<TextView>(R.id.tvPrice).text = "¥ " + PriceFormatter.format(serviceFee / 100.0, 2).formatPrice()
            // The amount is sized through absoluteSize at 20dp converted to sp, then prefixed by
            // "合计 ".
            findViewById<TextView>(R.id.tvTotalPrice).text = build {
                absoluteSize(
                    "¥ ${PriceFormatter.format(serviceFee/100.0, 2).formatPrice()}",
                    DensityUtils.px2sp(DensityUtils.dp2px(20f))
                )
            }.let { concat("合计 ", it) }

            // Here seleccouponVo is still the -1 placeholder, because the coupon list is loaded
            // only in the other branch.
            findViewById<View>(R.id.tvOnlinePay).setClickListener {
                commitOrder(
                    seleccouponVo,
                    true,
                    totalprice  //合计价格
                )
                dismiss()
            }
            findViewById<View>(R.id.tvOfflinePay).setClickListener {
                commitOrder(
                    seleccouponVo,
                    false,
                    totalprice
                )
                dismiss()
            }
        } else{
            findViewById<TextView>(R.id.tvName).text = curVipCard.name

            // Unlike the other buttons, this one does not dismiss the sheet after calling
            // commitOrder.
            findViewById<View>(R.id.tvOnlinePay).setClickListener {
                commitOrder(
                    seleccouponVo,
                    true,
                    totalprice
                )
            }
            findViewById<View>(R.id.tvOfflinePay).setClickListener {
                // A failed price request sets the total to "¥ -", and this check then blocks the
                // offline submit.
                if (findViewById<TextView>(R.id.tvTotalPrice).text.contains("-")) {
                    showToast("支付异常，请联系客服")
                } else {
                    commitOrder(
                        seleccouponVo,
                        false,
                        totalprice
                    )
                    dismiss()
                }
            }


            //计算价格
            val map = mutableMapOf<String,Any>()
            // On this first request seleccouponVo is still the placeholder, so no userCopId is
            // added and the price is computed without a coupon.
            App.f.V()?.let { user ->
                map["userId"] = user.id
            }
            map["goodsId"] = curVipCard.id
            map["platform"] = "ANDROID"
            if (seleccouponVo.type==0 && seleccouponVo.id!=-1L)  map["userCopId"] = seleccouponVo.id
            calVipOnlinePayPrice(map)


            //获取可使用优惠卷信息
            val couponlist = arrayListOf<CouponDialogPopVo>()
            // Runs alongside the first price request. If coupons arrive, the repricing below
            // cancels that request if it is still pending.
            lifecycleScope.launch{
                // If the response is not ok, has no data or reports zero usable coupons, the
                // coupon row stays as the layout defines it.
                val resp = NetworkClient.getService().myUsableCoupon(curVipCard.id,3001)
                if (resp.ok && resp!!.data!=null && resp!!.data!!.useableCount > 0){
                    findViewById<Layer>(R.id.couponLayer).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_coupon_btn).setTextColor(resources.getColor(R.color.c_4551BF))
                    findViewById<TextView>(R.id.tv_coupon_btn).text = resp!!.data!!.useableCount.toString()+"张可用"

                    // Index of the first coupon whose uselessType is non-zero. That coupon and
                    // every one after it are marked type 2, even when a later uselessType is 0, so
                    // the server's order decides which coupons count as usable.
                    var firstMayBestPlacePrice : Int = -1  //第一张不可使用的优惠卷索引

                    for ((index , coupon) in resp!!.data!!.couponList.withIndex()){
                        if (firstMayBestPlacePrice==-1 && coupon.uselessType!=0){
                            firstMayBestPlacePrice = index
                        }
                        if (firstMayBestPlacePrice==-1){
                            coupon.type = 0   //可使用
                        }else{
                            coupon.type = 2   //不可使用
                        }
                        couponlist.add(coupon)
                    }

                    //在第一张不可使用的优惠卷前添加一项头部
                    if (firstMayBestPlacePrice!=-1){
                        // For usable, usable, unusable, the header goes in at index 2 and shifts
                        // the unusable coupons down by one.
                        couponlist.add(firstMayBestPlacePrice,CouponDialogPopVo(id= -200,type = 1))
                    }

                    //不使用优惠卷
                    couponlist.add(CouponDialogPopVo(id=-201,type=3))

                    //设定初始选择项
                    couponlist.firstOrNull()?.let{ maybestcoupon ->
                        seleccouponVo = maybestcoupon
                        //展示默认选择
                        if (seleccouponVo.type==0){
                            findViewById<TextView>(R.id.tv_coupon_btn).setTextColor(resources.getColor(R.color.c_FF421D))
                            findViewById<TextView>(R.id.tv_coupon_btn).text = "- ¥ " + PriceFormatter.format(seleccouponVo.preferentialAmounts / 100.0, 2).toString().formatPrice()
                        }else{
                            findViewById<TextView>(R.id.tv_coupon_btn).setTextColor(resources.getColor(R.color.c_4551BF))
                            findViewById<TextView>(R.id.tv_coupon_btn).text = "不使用"
                        }


                        //重新计算价格
                        val couponmap = mutableMapOf<String,Any>()
                        // Reprices with the preselected entry. userCopId is added only when that
                        // entry is a usable coupon.
                        App.f.V()?.let { user ->
                            couponmap["userId"] = user.id
                        }
                        couponmap["platform"] = "ANDROID"
                        couponmap["goodsId"] = curVipCard.id  //商品ID
                        if (seleccouponVo.type==0 && seleccouponVo.id!=-1L)  couponmap["userCopId"] = seleccouponVo.id
                        calVipOnlinePayPrice(couponmap)
                    }



                    //如果点击优惠卷
                    findViewById<View>(R.id.couponLayer).setClickListener {
                        // Marks only the entry whose id matches the current selection as chosen
                        // before the picker opens.
                        couponlist?.forEach { (it as CouponDialogPopVo).hasChoosed = it.id == seleccouponVo.id  }

                        // Opens CouponPickPopupView over couponlist. The lambda it receives
                        // replaces seleccouponVo, updates the coupon label and reprices with the
                        // same map rules as above.
                        XPopup.Builder(context)
                            .n(true)
                            .m(true)
                            .s(false)
                            .l(false)
                            .asCustom(CouponPickPopupView(context, couponlist) { curs ->
                                seleccouponVo = curs

                                //展示选择
                                if (seleccouponVo.type==0){
                                    findViewById<TextView>(R.id.tv_coupon_btn).setTextColor(resources.getColor(R.color.c_FF421D))
                                    findViewById<TextView>(R.id.tv_coupon_btn).text = "- ¥ " + PriceFormatter.format(seleccouponVo.preferentialAmounts / 100.0, 2).toString().formatPrice()
                                }else{
                                    findViewById<TextView>(R.id.tv_coupon_btn).setTextColor(resources.getColor(R.color.c_4551BF))
                                    findViewById<TextView>(R.id.tv_coupon_btn).text = "不使用"
                                }

                                //重新计算价格
                                val couponmap = mutableMapOf<String,Any>()
                                App.f.V()?.let { user ->
                                    couponmap["userId"] = user.id
                                }
                                couponmap["platform"] = "ANDROID"
                                couponmap["goodsId"] = curVipCard.id  //商品ID
                                if (seleccouponVo.type==0 && seleccouponVo.id!=-1L)  couponmap["userCopId"] = seleccouponVo.id
                                calVipOnlinePayPrice(couponmap)
                            }).show()
                    }
                }
            }

        }
    }


    fun calVipOnlinePayPrice(calCouponsSubscribePriceReq:Map<String,Any>){
        // Each call starts its own coroutine, which waits until the view is resumed. A newer call
        // cancels an older request still on its way, so the views show the last choice's price.
        priceJob?.cancel()
        priceJob = lifecycleScope.launchWhenResumed {

            val resp = NetworkClient.getService().memberGetPrice(calCouponsSubscribePriceReq)
            // A successful response updates the total, the original price and totalprice together,
            // all read from the same CalCouponsCheckupSubPriceVo.
            if (resp.ok && resp!!.data!=null){
                // The total shows realAmount. For example, 9900 becomes
                // PriceFormatter.format(99.0, 2).
                findViewById<TextView>(R.id.tvTotalPrice).text = build { absoluteSize("¥ ${PriceFormatter.format((resp.data as CalCouponsCheckupSubPriceVo).realAmount/100.0, 2).formatPrice()}", DensityUtils.px2sp(DensityUtils.dp2px(20f))) }.let { concat("合计 ", it) }

                // This line shows originalAmount, the price before any coupon.
                findViewById<TextView>(R.id.tvPrice).text = "¥ ${PriceFormatter.format((resp.data as CalCouponsCheckupSubPriceVo).originalAmount/100.0, 2).formatPrice()}"

                totalprice = "¥" + PriceFormatter.format((resp.data as CalCouponsCheckupSubPriceVo).realAmount/100.0, 2).formatPrice()

            }
            else{
                // totalprice keeps its previous value here, so a later online submit still sends
                // the last successful total.
                findViewById<TextView>(R.id.tvTotalPrice).text = "¥ -"
                findViewById<TextView>(R.id.tvPrice).text = "¥ -"
                showToast("支付异常，请联系客服")
            }


        }
    }
}
