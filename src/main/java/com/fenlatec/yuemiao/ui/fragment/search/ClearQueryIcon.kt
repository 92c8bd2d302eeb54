/*
 * Composable trailing icon for the search field that is drawn only while the query text is
 * non-empty. Tapping it empties that text, so the condition fails on the next composition and the
 * icon disappears until the user types again.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenlatec.yuemiao.R

class ClearQueryIcon(private val state: MutableState<String>) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        if (StateStringHelper.getText(state).isNotEmpty()) {
            // clear-input icon drawable
            Icon(
                painterResource(id = R.drawable.mtrl_popupmenu_background),
                contentDescription = "",
                modifier = Modifier.clickable {
                    StateStringHelper.setText(state, "")
                },
            )
        }
    }
}
