/*
 * Draws a rounded hint box inside MdcTheme, which builds the Compose Material theme from the
 * View-based Material Components theme. The box shows only while the fragment's index state is 2,
 * and nothing is drawn for other values. The class is itself a composable lambda bound to one
 * fragment, so it can be handed straight to whatever sets the Compose content.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.material.composethemeadapter.MdcTheme

internal class SubListThemeContent(
    private val fragment: SubListFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MdcTheme {
            // Reading index here ties this block to that state, so the notice appears or
            // disappears whenever the tab changes.
            if (fragment.index.value == 2) {
                // The two padding calls stack: 16dp on both sides, plus 14dp above only.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 14.dp)
                ) {
                    // Modifier order matters here. The box fills the width, the background is
                    // painted behind it, and then the inner padding applies, so the text sits 16dp
                    // by 8dp inside the tinted area. The explicit fontSize and lineHeight override
                    // those in subtitle1.
                    Text(
                        "温馨提示：门诊特惠两癌筛查预约单请切换至‘体检’查看",
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color(0xFFFFF7D6),
                                RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        style = AppFonts.typography.subtitle1,
                    )
                }
            }
        }
    }
}
