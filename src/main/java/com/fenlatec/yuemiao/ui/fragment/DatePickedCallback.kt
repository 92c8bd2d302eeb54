/*
 * Stores the picked calendar day as a LocalDate in the shared ref; a null date keeps the previous
 * value.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

internal class DatePickedCallback(private val selected: Ref.ObjectRef<LocalDate>) :
    Function2<com.haibin.calendarview.Calendar?, Boolean, kotlin.Unit> {
    override fun invoke(date: com.haibin.calendarview.Calendar?, selected: Boolean) {
        if (date != null) {
            // The this. prefix is needed because the Boolean parameter shadows the field of the
            // same name.
            this.selected.element =
                LocalDate.of(date.getYear(), date.getMonth(), date.getDay())
        }
    }
}
