package widget

import android.widget.TextView

/** Lays the text out without the font's extra top and bottom padding, at single line spacing. */
fun TextView.applyLineSpacing() {
    includeFontPadding = false
    setLineSpacing(0f, 1f)
}
