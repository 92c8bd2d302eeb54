package com.fenlatec.yuemiao.ui.fragment

import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

internal class DateRangeSelectedHandler(
    private val date: Ref.ObjectRef<LocalDate>
) : (sf.a_2?, Boolean) -> Unit {
    /**
     * A null selection keeps the previous date. inRange is not used here.
     */
    private fun onDateRangeSelected(value: sf.a_2?, inRange: Boolean) {
        if (value != null) {
            date.element = LocalDate.of(value.m(), value.f(), value.d())
        }
    }

    override fun invoke(value: sf.a_2?, inRange: Boolean) {
        onDateRangeSelected(value = value, inRange = inRange)
    }
}
