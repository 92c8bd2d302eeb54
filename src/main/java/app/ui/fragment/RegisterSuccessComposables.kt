/*
 * Keeps composable lambdas as values so callers can pass them directly as content slots: two
 * lazy-list item bodies with the same heading text, and a RowScope label.
 */
package app.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R

internal object RegisterSuccessComposables {
    /**
     * Padding only and no background, so the parent's colour shows through.
     */
    val successBannerContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "现货疫苗预约",
            style = textStyles.real.h6,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp)
        )
    }

    /**
     * Unlike the banner, this spans the full width on the bg colour; background comes before
     * padding, so the colour also fills the padded margin.
     */
    val successItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "现货疫苗预约",
            style = textStyles.real.h6,
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorResource(id = R.color.bg))
                .padding(start = 16.dp, top = 20.dp)
        )
    }

    val viewButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "点击查看")
    }
}
