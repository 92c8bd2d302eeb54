/*
 * Keeps three fixed composable pieces as vals of one object, so each lambda is created once and
 * shared by every use. Two are list-item headings with the same text and h6 style, and one is a
 * row label.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R

internal object RegisterSuccessFragmentSingletons {
  /**
   * Background is applied before padding, so the green fill covers the padded area across the full
   * width.
   */
  val lambda_1: @Composable LazyItemScope.() -> Unit = {
    val typography: Typography = AppFonts.getTypography()
    Text(
        text = "现货疫苗预约",
        modifier = Modifier.fillMaxWidth().background(
            color = colorResource(id = R.color.green)
        ).padding(
            start = 16.dp,
            top = 20.dp
        ),
        style = typography.h6
    )
  }

  val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
        text = "点击查看"
    )
  }

  /**
   * This is the same heading as lambda_1 but without full width or a background, so it wraps its
   * text.
   */
  val lambda_3: @Composable LazyItemScope.() -> Unit = {
    val typography: Typography = AppFonts.getTypography()
    Text(
        text = "现货疫苗预约",
        modifier = Modifier.padding(
            start = 16.dp,
            top = 20.dp
        ),
        style = typography.h6
    )
  }
}
