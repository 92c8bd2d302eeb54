/*
 * Emits one Compose Tab for each entry in fragment.tabNames. The selected tab is drawn as a white
 * pill, and the others are drawn on the undertone colour. Selection is read and written only
 * through TabRowContent's helpers on a shared MutableState. A click therefore updates that state,
 * and the next recomposition restyles every tab.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R

internal class TabRowItemsContent(
    private val fragment: SubListFragment,
    private val selectedTabState: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each tab is identified by its position, not its name, so duplicate names still select
        // independently.
        fragment.tabNames.forEachIndexed { index, s ->
            val selected = TabRowContent.getSelectedTab(selectedTabState) == index
            // The click only writes the index. Any other reaction depends on code that observes
            // selectedTabState.
            Tab(selected = selected, onClick = {
                TabRowContent.setSelectedTab(selectedTabState, index)
            }) {
                // Every tab is a fixed 112 by 32dp box. At 50 percent the corners round by 16dp,
                // half the height, which forms a full pill. Unselected tabs stay square.
                Box(
                    modifier = Modifier
                        .width(112.dp)
                        .height(32.dp)
                        .background(
                            color = colorResource(
                                id = if (selected) R.color.white else R.color.mdc_theme_undertone
                            ),
                            shape = if (selected) {
                                RoundedCornerShape(percent = 50)
                            } else {
                                RectangleShape
                            }
                        )
                ) {
                    // The colours swap between states: the selected tab has undertone text on
                    // white, and the others have title-coloured text on undertone. The 14sp
                    // fontSize overrides both typography styles, so h6 and subtitle1 differ only
                    // in their other attributes.
                    Text(
                        text = s,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(
                            id = if (selected) R.color.mdc_theme_undertone else R.color.app_title_color
                        ),
                        style = if (selected) {
                            AppFonts.typography.h6
                        } else {
                            AppFonts.typography.subtitle1
                        },
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
