/*
 * Renders a list item with a fixed prompt text beside a button whose tap runs ViewMoreClickAction
 * with the response, the lowest and highest boxes and the fragment given to the constructor.
 * invoke only forwards to ItemContent, which lays out the row.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.RegisterDetailVo
import kotlin.jvm.internal.Ref

/**
 * lowest and highest are Ref.ObjectRef boxes passed as references, so the click action reads
 * whatever element value they hold at that moment, not a copy taken here.
 */
class VaccineViewMoreItem(
    private val resp: BaseResp<RegisterDetailVo>,
    private val lowest: Ref.ObjectRef<Double>,
    private val highest: Ref.ObjectRef<Double>,
    private val fragment: RegisterDetailFragment,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    internal fun ItemContent(items: LazyItemScope) {
        // Modifier order builds a gray frame: the gray background fills all 142dp, padding then
        // insets 8dp top and 54dp bottom, so the white background covers the middle 142 - 8 - 54 =
        // 80dp, with 16dp horizontal padding inside it.
        Row(
            Modifier
                .height(142.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.gray_background))
                .padding(top = 8.dp, bottom = 54.dp)
                .background(colorResource(id = com.fenlatec.yuemiao.R.color.white_background))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width the button leaves, pushing the button to the
            // row's end.
            Text(
                "查看更多现货HPV疫苗",
                modifier = Modifier.weight(1f),
                style = typography.subtitle1,
                lineHeight = 24.sp,
            )
            Button(
                onClick = ViewMoreClickAction(resp, lowest, highest, fragment),
                modifier = Modifier.height(36.dp),
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.yuemiao_ui_color_primary),
                    contentColor = colorResource(id = com.fenlatec.yuemiao.R.color.white_background),
                    disabledBackgroundColor = colorResource(id = R.color.gray_background),
                    disabledContentColor = colorResource(id = R.color.gray_background)
                ),
                content = RegisterDetailComposables.viewDetailButtonLambda
            )
        }
    }

    @Composable
    override fun invoke(items: LazyItemScope) {
        ItemContent(items)
    }
}
