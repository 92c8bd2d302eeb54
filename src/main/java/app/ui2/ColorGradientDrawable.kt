/*
 * GradientDrawable that also stores the last color passed to setColor(Int) in color.
 */
package app.ui2

import android.graphics.drawable.GradientDrawable

class ColorGradientDrawable : GradientDrawable() {

    @JvmField
    var color = 0

    override fun setColor(argb: Int) {
        super.setColor(argb)
        color = argb
    }
}
