package com.fenlatec.yuemiao.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's filled text button under the name its pages use (btnText, contentPadding). */
@Composable
fun YueMiaoBtnView(
    btnText: String,
    contentPadding: PaddingValues = PaddingValues(),
    shape: Shape = RoundedCornerShape(20.dp),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = YueMiaoTextButton(text = btnText, padding = contentPadding, shape = shape, enabled = enabled, modifier = modifier, onClick = onClick)
