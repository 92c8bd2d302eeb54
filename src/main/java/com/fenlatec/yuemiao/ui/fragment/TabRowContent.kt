/*
 * Draws one pill-style tab per entry in the fragment's subscriptionTitles and keeps the selection
 * in the fragment's selectedTabState. Compose reads that state to mark the selected tab. A click
 * writes the tab's index back into the state, which recomposes the row: the old tab returns to a
 * flat rectangle and the new one gets the filled pill. The indicator and divider slots come from
 * SubListFragmentSingletons.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R

class TabRowContent(
    private val fragment: SubListFragment
) {
    @Composable
    operator fun invoke() {
        // remember keeps the first state object read from the fragment for the life of this
        // composition, so a later reassignment of fragment.selectedTabState is not seen here,
        // while writes to its value are.
        val tabState = remember { fragment.selectedTabState }
        TabRow(
            selectedTabIndex = tabState.value,
            modifier = Modifier.background(colorResource(R.color.bg_color)).padding(horizontal = 16.dp, vertical = 16.dp),
            indicator = SubListFragmentSingletons.tabListLambda,
            divider = SubListFragmentSingletons.emptyComposableLambda,
            tabs = {
                fragment.subscriptionTitles.forEachIndexed { index, title ->
                    val selected = tabState.value == index
                    // Selection comes from comparing each title's position with the state value;
                    // with value 1, only the second title gets selected = true.
                    Tab(
                        selected = selected,
                        onClick = { tabState.value = index },
                        modifier = Modifier.Companion
                    ) {
                        val width = 112.dp
                        val height = 32.dp
                        // RoundedCornerShape(50) means 50 percent corners, so on this 32dp-high
                        // box each corner gets a 16dp radius and both ends become semicircles.
                        Box(
                            modifier = Modifier
                                .width(width)
                                .height(height)
                                .background(
                                    if (selected) colorResource(R.color.button_bg_checked) else colorResource(R.color.bg_color),
                                    if (selected) RoundedCornerShape(50) else RectangleShape
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Centred by align despite the box's TopStart alignment; the explicit
                            // 14sp overrides either style's font size, and a selected title takes
                            // the background colour so it stands out on the filled pill.
                            Text(
                                text = title,
                                modifier = Modifier.align(androidx.compose.ui.Alignment.Center),
                                color = if (selected) colorResource(R.color.bg_color) else colorResource(R.color.primary_text),
                                fontSize = 14.sp,
                                style = if (selected) AppFonts.typography.h6 else AppFonts.typography.subtitle1
                            )
                        }
                    }
                }
            }
        )
    }
}
