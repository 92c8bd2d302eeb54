/*
 * Updates the check-in button label when its animation ends, then toggles the fragment's
 * isRedeemable flag.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

/**
 * 签到按钮动画结束后的状态切换回调。
 *
 * 闭包捕获 [view] 与 [fragment]：
 * - [view]    ：需要更新文案的签到按钮 TextView；
 * - [fragment]：用于同步 [MyCenterFragment.isRedeemable]。
 */
internal class CheckInButtonAnimListener(
    private val view: TextView,
    private val fragment: MyCenterFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The label is chosen from the flag before it is toggled, so successive animations
        // alternate between the two labels.
        view.text = if (fragment.isRedeemable) "可兑" else "签到"
        fragment.isRedeemable = !fragment.isRedeemable
    }
}
