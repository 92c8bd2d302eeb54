/*
 * Composable content lambda that shows a clickable remove icon only while the query state holds
 * non-empty text. Its click action is a ClearQueryAction bound to the same query state, so tapping
 * the icon empties the query and the next render draws nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.k_2 as ClickableKt
import androidx.compose.runtime.MutableState
import c3.e_2
import com.fenlatec.yuemiao.R
import f2.g_2
import kotlin.jvm.internal.Lambda
import on.a_2
import on.p_2
import r1.m0_2
import t1.k_2
import t1.m

class SearchClearButton(private val query: MutableState<String>) : Lambda<Unit>(2), p_2<k_2, Int, Unit> {
    override fun invoke(composeScope: k_2, changed: Int) {
        renderClearButton(composeScope, changed)
    }

    private fun renderClearButton(composeScope: k_2, changed: Int) {
        // Same skip test as the other content lambdas: changed masked with 0xb must equal 2 and
        // j() must return true for the body to be skipped.
        if ((changed and 0xb) == 2 && composeScope.j()) {
            composeScope.G()
        } else {
            if (m.O()) {
                m.Z(
                    -760365838, changed, -1,
                    "com.fenlatec.yuemiao.ui.fragment.search.HomeSearchFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSearchFragment.kt:293)"
                )
            }
            if (HomeSearchContent.getQuery(query).isNotEmpty()) {
                val painter = e_2.d(R.drawable.ic_remove, composeScope, 0)
                val modifier = g_2.I
                val state = query
                // Reuse the cached click action while the query state is unchanged
                composeScope.w(1157296644)
                val stateChanged = composeScope.O(state)
                var onClick = composeScope.x()
                // A fresh ClearQueryAction is stored with q() either when O() reports the state as
                // changed or when x() returns k_2.a.a(); any other stored value is reused as it
                // is.
                if (stateChanged || onClick == k_2.a.a()) {
                    onClick = ClearQueryAction(state)
                    composeScope.q(onClick)
                }
                composeScope.N()
                @Suppress("UNCHECKED_CAST")
                m0_2.a(
                    painter, "", ClickableKt.e(modifier, false, null, null, onClick as a_2<Unit>, 7, null), 0L,
                    composeScope, 56, 8
                )
            }
            if (m.O()) {
                m.Y()
            }
        }
    }
}
