package com.fenlatec.yuemiao.ui.fragment.setting

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import app.util.AnalyticsReporter

class CouponAction(private val fragment: UserPropertyFragment) : Function0<Unit> {
    override fun invoke() {
        AnalyticsReporter.getInstance().reportEvent(
            "注销",
            "账号资产",
            "UserPropertyFragment",
            "优惠券",
            "",
            ""
        )
        // Navigates to R.id.coupons with the coupon page's URL (the page the coupon card of the
        // account assets page opens) under the "url" key.
        fragment.findNavController().navigate(
            R.id.coupons,
            Bundle().apply {
                putString(
                    "url",
                    "https://h5.example/#/vouchers"
                )
            })
    }
}
