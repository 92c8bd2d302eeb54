/*
 * Clips a view to a rounded rectangle covering its full width and height, with the corner radius
 * given in dp and converted to pixels.
 */
package app.util

import app.common.DensityUtils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

fun View.applyRoundedOutline(cornerRadiusDp: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline?.setRoundRect(
                0,
                0,
                view?.width!!,
                view.height,
                DensityUtils.dpToPx(cornerRadiusDp).toFloat()
            )
        }
    }
    clipToOutline = true
}
