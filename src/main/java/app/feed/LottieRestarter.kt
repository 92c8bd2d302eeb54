/*
 * Restarts a Lottie view from progress zero, but only when it is not already playing.
 */
package app.feed

import com.airbnb.lottie.LottieAnimationView

object LottieRestarter : (LottieAnimationView) -> Unit {
    override fun invoke(view: LottieAnimationView) {
        if (!view.isAnimating) {
            view.setProgress(0f)
            view.playAnimation()
        }
    }
}
