/*
 * Builds enter and exit Animators for a floating window by passing its view, window layout params,
 * WindowManager and the config's sidePattern to the FloatAnimator set on the FloatConfig. If the
 * config has no animator, both methods return null, and callers must then show or dismiss without
 * animation.
 */
package app.floating

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.data.FloatConfig

class FloatAnimationHolder(
    val view: View,
    val params: WindowManager.LayoutParams,
    val windowManager: WindowManager,
    val config: FloatConfig
) {

    fun getShowAnimator(): Animator? {
        // The property is read into a local once, so the null check and the call use the same
        // value.
        val floatAnimator = config.floatAnimator
        if (floatAnimator != null) {
            return floatAnimator.enterAnim(
                view,
                params,
                windowManager,
                config.sidePattern
            )
        }

        return null
    }

    fun getDismissAnimator(): Animator? {
        val floatAnimator = config.floatAnimator
        if (floatAnimator != null) {
            return floatAnimator.exitAnim(
                view,
                params,
                windowManager,
                config.sidePattern
            )
        }

        return null
    }
}
