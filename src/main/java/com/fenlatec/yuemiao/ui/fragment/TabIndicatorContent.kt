/*
 * Builds a customTabIndicatorOffset modifier from the tab position at the index that
 * VaccineTabSelection picks from state, with 12f passed through v3.g_2.g. It hands this modifier
 * to r1.f2_2.a.b together with 4f through v3.g_2.g and the primary color, and wraps the call in
 * trace calls.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.ui.fragment.customTabIndicatorOffset
import com.fenlatec.yuemiao.R

class TabIndicatorContent(private val state: t1.w0_2<Int>) : Function3<List<r1.e2_2>, Composer, Int, Unit> {
    override fun invoke(tabPositions: List<r1.e2_2>, composer: Composer, i: Int) {
        // The start and end trace calls sit behind the same isTraceInProgress check, so they run
        // as a pair.
        if (isTraceInProgress()) traceEventStart(970864069,i,-1,"com.fenlatec.yuemiao.ui.fragment.RegisterDetailFragment.init.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterDetailFragment.kt:931)")
        // tabPositions must contain the selected index, or the list lookup throws.
        r1.f2_2.a.b(
            Modifier.customTabIndicatorOffset(tabPositions[VaccineTabSelection.Companion.selectedIndexOf(state)], v3.g_2.g(12f)),
            v3.g_2.g(4f),
            c3.b_2.a(R.color.colorPrimary, composer, 0),
            composer,
            r1.f2_2.e shl 9 or 0x30,
            0
        )
        if (isTraceInProgress()) traceEventEnd()
    }
}
