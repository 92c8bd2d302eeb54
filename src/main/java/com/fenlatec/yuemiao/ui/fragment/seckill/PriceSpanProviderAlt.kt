package com.fenlatec.yuemiao.ui.fragment.seckill

import android.text.SpannableString
import time.TimeRange
import uiutil.formatCompact
import util.colorSpan

/**
 * Class extending Function0<SpannableString> that provides a two-color span built from
 * the formatted end of the time range. The constructor takes the TimeRange and the
 * fragment instance, which supplies the colors.
 */
class PriceSpanProviderAlt(
    private val timeRange: TimeRange,
    private val fragment: SecKillDetailFragment,
) : () -> SpannableString {
    /**
     * Same as PriceSpanProvider but shows the range end in compact format, rebuilt on every call.
     */
    override fun invoke(): SpannableString =
        colorSpan(timeRange.end.formatCompact(), fragment.getWhiteColor(), fragment.getPinkColor())
}
