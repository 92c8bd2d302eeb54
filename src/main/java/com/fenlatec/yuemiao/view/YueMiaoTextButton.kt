/*
 * Draws a full-width, centred text label that acts as a button. By default it has 20dp rounded
 * corners in R.color.main with white, medium-weight 16sp text. A single Text's modifier chain
 * supplies size, background, padding and click handling, and onClick fires only while enabled is
 * true.
 */
package com.fenlatec.yuemiao.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottery.clickable
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.getFontFamily

@Composable
fun YueMiaoTextButton(
    text: String,
    fontSize: TextUnit = 16.sp,
    color: Color = Color.White,
    fontWeight: FontWeight = FontWeight.Medium,
    backgroundColor: Color = colorResource(id = R.color.main),
    padding: PaddingValues = PaddingValues(),
    shape: Shape = RoundedCornerShape(20.dp),
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val fontFamily = getFontFamily()
    // Order matters here. The caller's modifier comes first, and background is drawn before
    // padding, so the padding area is coloured. clickable follows padding, so taps register inside
    // it. With Modifier.height(48.dp) and PaddingValues(8.dp), the text is centred in the
    // remaining 32dp.
    Text(text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, shape)
            .padding(padding) // 应用 padding
            .clickable {
                // enabled only gates the callback; colours and shape look the same when it is
                // false.
                if (enabled) {
                    onClick()
                }
            }
            .wrapContentHeight(Alignment.CenterVertically),
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )
}
