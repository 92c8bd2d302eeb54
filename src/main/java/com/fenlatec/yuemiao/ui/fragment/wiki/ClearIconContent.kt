/*
 * Shows a clear icon only while the keyword is non-empty; tapping it runs ClearKeywordHandler on
 * the same keyword and visibility states.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenlatec.yuemiao.R

class ClearIconContent( val keywordState: MutableState<String>, val visibleState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // Reading keywordState.value inside this composable makes the icon appear or disappear on
        // recomposition as the keyword changes.
        if (keywordState.value.isNotEmpty()) {
            Icon(
                painterResource(id = R.drawable.ic_clear2),
                contentDescription = "",
                modifier = Modifier.clickable(
                    onClick = ClearKeywordHandler(
                        keywordState,
                        visibleState
                    )
                )
            )
        }
    }
}
