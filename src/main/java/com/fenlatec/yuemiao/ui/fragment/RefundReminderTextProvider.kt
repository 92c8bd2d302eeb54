/*
 * Supplies a bolded, newline-led warning that rebooking after cancelling may mean a long queue.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.text.SpannableString
import app.util.bold

object RefundReminderTextProvider : () -> SpannableString {
    override fun invoke(): SpannableString {
        return bold("\n宫颈癌疫苗稀缺，取消后再预约可能需长时间排队")
    }
}
