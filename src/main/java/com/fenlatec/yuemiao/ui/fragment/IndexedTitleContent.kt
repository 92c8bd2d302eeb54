/*
 * Shows the entry picked by the shared page index as 14 sp grey text inside the banner's animated
 * switcher.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.network.bean.KeyValue

class IndexedTitleContent(
    private val fragment: HomeFragment2,
    private val pageState: MutableState<Int>
) {
    /**
     * pageState.value must be a valid position in the collection returned by
     * HomeFragment2.getKeyValuesOf.
     */
    @Composable
    fun showKeyValue(
        scope: AnimatedVisibilityScope,
        targetState: Int
    ) {
        // Shows the entry at the shared page index; the animated target index is not used.
        val keyValue: KeyValue = HomeFragment2.getKeyValuesOf(fragment)[pageState.value]
        // Only the entry's value is displayed; its key is not.
        Text(text = keyValue.value, color = Color(0xFFC8CACC), fontSize = 14.sp)
    }
}
