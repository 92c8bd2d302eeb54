/*
 * Gives views bottom padding that follows the navigation bar and keyboard, a click listener that
 * also reports the click to ClickTracker, and rounded or gradient backgrounds built from a
 * GradientDrawable. applyNavigationPadding keeps the view's own bottom padding, installs an insets
 * listener that adds the larger of the two bottom insets to it, and then asks for insets once the
 * view is on a window.
 */
package app.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import app.common.DensityUtils
import app.settings.ClickTracker

import com.fenlatec.yuemiao.ui.fragment.dp2px

fun View.applyNavigationPadding() {
    // Read once, before the listener exists, so every inset pass adds to the original padding and
    // never to padding added by an earlier pass.
    val paddingBottom = this.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { targetView, insets ->
        applyInsets(paddingBottom, targetView, insets)
    }
    requestInsetsWhenAttached(this)
}

private fun applyInsets(
    paddingBottom: Int,
    targetView: View,
    insets: WindowInsetsCompat
): WindowInsetsCompat {
    val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
    // With base padding 8 px, a 48 px navigation bar and no keyboard, the padding is 56; with a
    // 300 px keyboard open it is 308, and it drops back to 56 when the keyboard closes.
    targetView.updatePadding(bottom = paddingBottom + maxOf(navigationBottom, imeBottom))
    // The insets are returned unconsumed, so a view group still hands them on to its children.
    return insets
}

fun View.setClickListener(block: (View) -> Unit) {
    this.setOnClickListener { view -> invokeClick(block, view) }
}

private fun invokeClick(
    block: (View) -> Unit,
    view: View
) {
    block(view)
    // Tracking runs after the caller's block.
    ClickTracker.track(view)
}

private fun requestInsetsWhenAttached(view: View) {
    // A view that is not yet attached has no window to dispatch insets from, so the request waits
    // for the attach.
    if (view.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(view)
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself, so the request is made only on the first attach.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }
            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun View.setRoundedBackground(
    radius: Int = 0,
    color: Int = Color.parseColor("#FFFFFFFF"),
    borderWidth: Float = 0F,
    borderColor: Int = Color.parseColor("#FFFFFFFF")
) {
    val gradientDrawable = GradientDrawable().apply {
        // The radius and border width are given in dp and converted to pixels; with the defaults
        // the background is a white rectangle with no border.
        this.cornerRadius = radius.dp2px().toFloat()
        this.setColor(color)
        this.setStroke(DensityUtils.dpToPx(borderWidth),borderColor)
    }
    background = gradientDrawable
}

fun View.setGradientBackground(
    radius: Int = 0,
    colorArray: IntArray = intArrayOf(),
    strokeWidth: Int = 0,
    strokeColor: Int = Color.parseColor("#FFFFFFFF"),
    gradientType: Int = GradientDrawable.LINEAR_GRADIENT, // 渐变类型
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM // 渐变方向
) {
    val gradientDrawable = GradientDrawable().apply {
        this.cornerRadius = radius.dp2px().toFloat()
        this.colors = colorArray
        // strokeWidth is also in dp, converted by dp2px.
        this.setStroke(strokeWidth.dp2px(),strokeColor)
        this.gradientType = gradientType
        this.orientation = orientation
    }
    background = gradientDrawable
}
