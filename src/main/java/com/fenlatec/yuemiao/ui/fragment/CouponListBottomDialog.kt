package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.ui.fragment.formatPrice
import com.fenlatec.yuemiao.network.bean.CouponDialogPopVo
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The order page's coupon sheet. Entries come as OrderFragment lists them: type 0 usable, type 1 the
 * divider before the unusable ones, type 2 unusable, type 3 "不使用". Tapping a usable coupon or
 * "不使用" hands it to [onPick] and closes the sheet; the chosen one is marked.
 */
class CouponListBottomDialog(
    context: Context,
    private val selected: CouponDialogPopVo,
    private val coupons: List<CouponDialogPopVo>,
    private val onPick: (CouponDialogPopVo) -> Unit,
) : BottomSheetDialog(context) {

    init {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        list.addView(TextView(context).apply { text = "优惠券"; textSize = 17f; gravity = Gravity.CENTER })
        for (coupon in coupons) {
            val row = TextView(context).apply { setPadding(0, pad / 2, 0, pad / 2); textSize = 15f }
            when (coupon.type) {
                1 -> { row.text = "以下优惠券不可用"; row.setTextColor(Color.GRAY) }
                3 -> row.text = (if (selected.type == 3 || selected.id == -1L) "✓ " else "") + "不使用"
                else -> {
                    val mark = if (coupon.type == 0 && coupon.id == selected.id) "✓ " else ""
                    row.text = mark + coupon.couponName + "  -" + formatPrice(coupon.preferentialAmounts) +
                        (if (coupon.type == 2 && coupon.uselessTypeDesc.isNotEmpty()) "\n" + coupon.uselessTypeDesc else "")
                    if (coupon.type == 2) row.setTextColor(Color.GRAY)
                }
            }
            if (coupon.type == 0 || coupon.type == 3) {
                row.setOnClickListener {
                    onPick(coupon)
                    dismiss()
                }
            }
            list.addView(row)
        }
        setContentView(ScrollView(context).apply { addView(list) })
    }
}
