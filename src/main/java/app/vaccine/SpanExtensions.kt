package app.vaccine

import android.text.style.AbsoluteSizeSpan
import f9.a0_2

/**
 * By default the size is 8, and it is read as dp rather than px because dp is true.
 */
fun a0_2.absoluteSize(
    size: Int = 8,
    dp: Boolean = true,
): a0_2 = d().r(AbsoluteSizeSpan(size, dp))
