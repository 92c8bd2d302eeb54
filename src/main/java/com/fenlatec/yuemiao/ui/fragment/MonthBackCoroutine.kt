package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import kotlin.jvm.internal.Ref
import nj.l0_2

/* compiled from: SubDetailFragment.kt */
internal fun monthBackCoroutine(
    selected: Ref.ObjectRef<zl.f>,
    date: zl.f,
    adapter: SelectedAdapter
) {
    // When this check fails, a month item is appended and the shared ref moves on.
    if (selected.element.s(date.R(11L))) {
        adapter.R().q(true)
    } else {
        val monthItem = MonthItem(selected.element.O(), selected.element.M(), l0_2.g())
        adapter.p(monthItem)
        adapter.R().p()
        // Reassigning the shared ref lets ClickForwarder see the new value.
        selected.element = selected.element.R(1L)
    }
}
