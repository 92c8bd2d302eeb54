/*
 * Turns a remaining-seconds count into a Chinese countdown label, stores it in the shared ref and
 * writes it into the popup's schedule tip text view when the popup and view exist.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.widget.TextView
import com.fenlatec.yuemiao.R
import kotlin.jvm.internal.Ref
import org.threeten.bp.Duration

class CountdownTickAction(
    private val ref: Ref.ObjectRef<String>,
    private val fragment: PostEditFragment
) : (Long) -> Unit {
    override fun invoke(total: Long) {
        val components = Duration.ofSeconds(total)
        var days = components.toDays()
        val totalHours = components.toHours()
        val minutes = components.toMinutes()
        val minutesPart = components.toMinutesPart()
        val seconds = components.toSecondsPart()
        var hours = components.toHoursPart()

        // Above one total hour, hours round up when minutes remain: 90,060 s (1 d 1 h 1 min) shows
        // 1天2小时, and 23 h plus minutes adds a day and drops the hours. Otherwise whole minutes are
        // used: 3,725 s gives 62分5秒.
        var left = if (totalHours > 1) {
            // 有剩余分钟时小时数向上取整
            if (minutesPart > 0) {
                hours++
                if (hours >= 24) days++
            }

            if (days > 0) {
                "${days}天" + (if (hours < 24) "${hours}小时" else "")
            } else {
                "${hours}小时"
            }
        } else {
            "${if (minutes > 0) "${minutes}分" else ""}${seconds}秒"
        }
        ref.element = left

        val hintText =
            fragment.popupView?.rootView?.findViewById<TextView>(R.id.schedule_tip)
        hintText?.text = "您的发帖、评论权限将在" + ref.element + "后解封"
    }
}
