/*
 * Alternates a label across animation runs: at each end the text is set from showRedeemLabel, then
 * that flag flips, so the next run shows the other label.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

class SignToggleAnimListener(
    private val view: TextView,
    private val fragment: MyCenterFragment,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.text = if (fragment.showRedeemLabel) "可兑" else "签到"
        fragment.showRedeemLabel = !fragment.showRedeemLabel
    }
}
