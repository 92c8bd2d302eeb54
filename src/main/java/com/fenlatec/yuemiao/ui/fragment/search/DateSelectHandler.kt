package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import v3.o_2

class DateSelectHandler(
    private val state: MutableState<Int>
) : Function1<o_2, Unit> {
    /**
     * The state gets only the part that o_2.g unpacks from p1.j(), not p1 itself.
     */
    override fun invoke(p1: o_2) {
        setSelectedDate(p1.j())
    }

    // Unpacks the reported size value and stores one of its dimensions in the state
    private fun setSelectedDate(selectedDate: Long) {
        HomeSearchContent.updateCount(state, o_2.g(selectedDate))
    }
}
