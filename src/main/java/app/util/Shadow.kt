package app.util

import android.view.View
import ext.radius

/** Puts a rounded backdrop of [color] (corners [radiusDp] dp) behind the view, so a light icon stays visible over pictures. */
fun View.setShadow(radiusDp: Int, color: Int) = radius(radiusDp, color)
