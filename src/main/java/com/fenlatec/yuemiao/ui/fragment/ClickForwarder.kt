/*
 * Ignores the clicked view and passes the callback whatever date the shared ref holds at click
 * time, not at construction.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

internal class ClickForwarder(
    private val onDateSelected: (LocalDate) -> Unit,
    private val selected: Ref.ObjectRef<LocalDate>
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        onDateSelected(selected.element)
    }
}
