/*
 * Click handler that ignores the view and passes onDatePicked the holder's date as read at click
 * time, so later writes to the holder count.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

internal class DateClickListener(
    private val onDatePicked: (LocalDate) -> Unit,
    private val date: Ref.ObjectRef<LocalDate>
) : (View) -> Unit {
    private fun onDateClick(view: View) {
        onDatePicked(date.element)
    }

    override fun invoke(view: View) {
        onDateClick(view = view)
    }
}
