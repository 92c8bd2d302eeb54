/*
 * Holds two reusable composable lambdas, a small bordered label and a grey hint, both showing
 * fixed text.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object ComposableSingletons2 {
    /**
     * The padding before the border spaces the label from what precedes it, and the padding after
     * the border sits inside the 0.5dp border with 2dp rounded corners.
     */
    val composableLabel: @Composable (String) -> Unit = {
           Text(
                "多选",
                modifier = Modifier.padding(start = 8.dp).border(0.5f.dp,Color(0xFF0078F5),shape = RoundedCornerShape(2.dp)).padding(horizontal = 4.dp, vertical = 3.dp),
                color = Color(0xFF0078F5),
                fontSize = 10.sp,
                style = AppFonts.typography.subtitle1
            )
    }
    /**
     * Grey hint text in the subtitle2 style.
     */
    val composableHint: @Composable () -> Unit = {
        Text(
            "限输入100字",
            color = Color(0xFFC8CACC),
            style = AppFonts.typography.subtitle2
        )
    }

}
