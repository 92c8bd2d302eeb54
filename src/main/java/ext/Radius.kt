package ext

import android.graphics.drawable.GradientDrawable
import android.view.View
import util.DensityUtils

/** Gives the view a background of [color] with corners of [radiusDp] dp. */
fun View.radius(radiusDp: Int, color: Int) {
    background = GradientDrawable().apply {
        cornerRadius = DensityUtils.dp2px(radiusDp.toFloat()).toFloat()
        setColor(color)
    }
}
