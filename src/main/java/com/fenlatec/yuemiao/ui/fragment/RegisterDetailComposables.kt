/*
 * Holds reusable composable lambdas for a registration detail screen. One is a "tap to view"
 * button label; the others are headers for the in-stock vaccine appointment section of a lazy
 * list. Keeping them as vals lets callers pass the same lambda instances.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R

object RegisterDetailComposables {
    val viewDetailButtonLambda: @Composable RowScope.() -> Unit = {
        Text("点击查看")
    }

    /**
     * Fills the row width and paints the background colour behind the text, so the header reads as
     * a solid band.
     */
    val spotVaccineItemLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            "现货疫苗预约",
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.background))
                .padding(start = 16.dp, top = 20.dp),
            style = AppFonts.typography.h6
        )
    }

    /**
     * The same text and h6 style as spotVaccineItemLambda, but without full width or a background.
     */
    val itemTitleLambda: @Composable LazyItemScope.() -> Unit = {
        Text(
            "现货疫苗预约",
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp),
            style = AppFonts.typography.h6
        )

    }

    /**
     * Plain text with no padding or style.
     */
    val stickyHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        Text("现货疫苗预约")
    }
}
