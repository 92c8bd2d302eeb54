/*
 * Ends the loading animation in VaccineDetailFragment: when the animator finishes, it hides
 * imgWantPlayLoading and shows the love icon on imageView11. Start, cancel and repeat only log, so
 * a cancelled animation leaves the loading view showing.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.animation.Animator
import android.util.Log
import com.fenlatec.yuemiao.R

internal class AnimationEndListener(
  private val fragment: VaccineDetailFragment,
) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    Log.i("VaccineDetailFragment", "onAnimationStart: ")
  }

  override fun onAnimationEnd(animation: Animator) {
    fragment.binding.imgWantPlayLoading.hide()
    // 255 is full opacity, so the icon appears undimmed whatever alpha imageView11 had before.
    fragment.binding.imageView11.imageAlpha = 255
    fragment.binding.imageView11.setImageResource(R.drawable.ic_love_icon)
  }

  override fun onAnimationCancel(animation: Animator) {
    Log.i("VaccineDetailFragment", "onAnimationCancel: ")
  }

  override fun onAnimationRepeat(animation: Animator) {
    Log.i("VaccineDetailFragment", "onAnimationStart: ")
  }
}
