// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.SizeUtils: e = dp2px,
// h = px2dp.
package f9

import com.blankj.utilcode.util.SizeUtils

object h_2 {
    @JvmStatic
    fun e(dpValue: Float): Int = SizeUtils.dp2px(dpValue)

    @JvmStatic
    fun e(dpValue: Int): Int = SizeUtils.dp2px(dpValue.toFloat())

    @JvmStatic
    fun h(pxValue: Float): Int = SizeUtils.px2dp(pxValue)

    @JvmStatic
    fun h(pxValue: Int): Int = SizeUtils.px2dp(pxValue.toFloat())
}
