/*
 * Keeps a single composable lambda in an object, so every use refers to the same instance.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R

/**
 * Composable lambda showing the input length limit hint.
 */
internal object ComposableSingletons {
    /**
     * Renders the fixed hint string in gray at 14sp with a 24sp line height, using appFontFamily.
     * The color is read from resources when the lambda is composed.
     */
    val limitTextLambda: @Composable () -> Unit = {
        Text(
            "限输入200字",
            style = TextStyle(
                color = colorResource(id = R.color.gray_02_text_99),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp,
            )
        )
    }
}
