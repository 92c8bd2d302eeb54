/*
 * Set equal left/right or top/bottom padding on a View, keeping the other sides.
 */
package app.ui2

import android.view.View

fun View.setPaddingHorizontal(padding: Int) = setPadding(
    padding,
    paddingTop,
    padding,
    paddingBottom
)

fun View.setPaddingVertical(padding: Int) = setPadding(
    paddingLeft,
    padding,
    paddingRight,
    padding
)
