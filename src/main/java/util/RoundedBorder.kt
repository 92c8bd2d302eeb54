package util

import android.graphics.Color
import android.view.View
import app.util.setRoundedBackground

/** A rounded border around the view (radius and width in dp) with nothing drawn inside it. */
fun View.setRoundedBorder(radius: Int = 0, strokeWidth: Float = 0F, strokeColor: Int = Color.TRANSPARENT) =
    setRoundedBackground(radius, Color.TRANSPARENT, strokeWidth, strokeColor)
