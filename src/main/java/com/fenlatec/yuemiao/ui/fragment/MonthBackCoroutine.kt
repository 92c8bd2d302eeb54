/*
 * Load-more step that appends one month item per call, walking the shared ref backward one month
 * at a time.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import kotlin.jvm.internal.Ref
import nj.l0_2
import org.threeten.bp.LocalDate

/* compiled from: SubDetailFragment.kt */
internal fun monthBackCoroutine(
    selected: Ref.ObjectRef<LocalDate>,
    date: LocalDate,
    adapter: SelectedAdapter
) {
    // For a date in June, the cutoff falls in July of the prior year; once the ref is before that
    // day, loading ends.
    if (selected.element.isBefore(date.minusMonths(11L))) {
        adapter.loadMoreModule.loadMoreEnd(true)
    } else {
        val monthItem = MonthItem(selected.element.year, selected.element.monthValue, l0_2.g())
        adapter.addData(monthItem)
        adapter.loadMoreModule.loadMoreComplete()
        selected.element = selected.element.minusMonths(1L)
    }
}
