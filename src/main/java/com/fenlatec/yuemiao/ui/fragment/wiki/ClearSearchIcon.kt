/*
 * Composable slot that shows a close icon only while the search text is non-empty. Tapping the
 * icon invokes ClearSearchClickAction with the search text and searching-flag holders.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenlatec.yuemiao.R

class ClearSearchIcon(
    private val searchText: MutableState<String>,
    private val isSearching: MutableState<Boolean>
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (searchText.value.isNotEmpty()) {
            // The action is remembered per pair of holders, so recomposition while the user types
            // reuses it instead of building a new one.
            val onClear = remember(searchText, isSearching) {
                ClearSearchClickAction(searchText, isSearching)
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_round_ui_btn_close),
                contentDescription = "",
                modifier = Modifier.clickable(onClick = onClear)
            )
        }
    }
}
