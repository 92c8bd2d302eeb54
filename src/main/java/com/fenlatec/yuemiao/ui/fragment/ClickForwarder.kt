package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import kotlin.jvm.internal.Ref

internal class ClickForwarder(
    private val onDateSelected: (zl.f) -> Unit,
    private val selected: Ref.ObjectRef<zl.f>
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // Reads the ref at click time, so later reassignments are picked up.
        onDateSelected(selected.element)
    }
}
