package colors

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fenlatec.yuemiao.App

/** A colour resource of the app as a colour int. */
@ColorInt
fun color(@ColorRes id: Int): Int = ContextCompat.getColor(App.application, id)
