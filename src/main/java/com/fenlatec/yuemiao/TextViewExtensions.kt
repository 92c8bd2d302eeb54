/*
 * Sets a TextView colour from a Long, keeping only its low 32 bits.
 */
package com.fenlatec.yuemiao

import android.widget.TextView

fun TextView.setTextColorLong(color: Long) {
    setTextColor(color.toInt())
}
