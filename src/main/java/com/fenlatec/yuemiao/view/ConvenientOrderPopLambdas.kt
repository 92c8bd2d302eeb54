/*
 * Holds two composable lambdas that each render the same grey 14sp hint saying input is limited to
 * 200 characters. Both use the app's getFontFamily and a 24sp line height.
 */
package com.fenlatec.yuemiao.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.getFontFamily

object ConvenientOrderPopLambdas {

    /**
     * colorResource resolves R.color.grey at composition time, so the colour follows the current
     * configuration's resources.
     */
    val charLimitHintLambda: @Composable () -> Unit = {
        Text(
            text = "限输入200字",
            style = TextStyle(
                color = colorResource(id = R.color.grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = getFontFamily(),
                lineHeight = 24.sp
            )
        )
    }

    /**
     * Renders exactly the same Text as charLimitHintLambda, so a style change has to be made in
     * both.
     */
    val charLimitHintLambdaAlt: @Composable () -> Unit = {
        Text(
            text = "限输入200字",
            style = TextStyle(
                color = colorResource(id = R.color.grey),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = getFontFamily(),
                lineHeight = 24.sp
            )
        )
    }
}
