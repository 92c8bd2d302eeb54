package com.fenlatec.yuemiao.ui.fragment.seckill

import android.text.SpannableString
import time.TimeRange
import uiutil.formatFull
import util.colorSpan

/**
 * Class extending Function0<SpannableString> that provides a two-color span built from
 * the formatted start of the time range. The constructor takes the TimeRange and the
 * fragment instance, which supplies the colors.
 */
class PriceSpanProvider(
    private val timeRange: TimeRange,
    private val fragment: SecKillDetailFragment,
) : () -> SpannableString {
    /**
     * Builds a new span on every call from the range start in full format, using the fragment's
     * current white and pink colors.
     */
    override fun invoke(): SpannableString =
        colorSpan(timeRange.start.formatFull(), fragment.getWhiteColor(), fragment.getPinkColor())
}
