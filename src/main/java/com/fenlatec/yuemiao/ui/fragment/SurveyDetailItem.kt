/*
 * Renders one survey detail as a lazy-list item in Compose. It draws a column with a translucent
 * blue gradient background and shows the detail's name centred in white. When a description
 * exists, it embeds an Android view through AndroidView. That view comes from
 * TextViewFactory.INSTANCE and gets its content through the DescriptionBinder update callback, so
 * the Compose side only decides the layout and whether the description appears.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SurveyDetail

class SurveyDetailItem(private val detail: SurveyDetail) {

    @Composable
    fun LazyItemScope.renderItem() {
        // In ARGB terms the gradient fades from a blue with 0x33 alpha at the top to a fully
        // transparent colour at the bottom. Arrangement.Bottom packs the children toward the
        // bottom whenever the column is taller than its content.
        Column(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        colors =
                            listOf(
                                Color(0x330078F5),
                                Color(0x0000B0FB)
                            )
                    )
                )
                .padding(top = 20.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns its children to the start, so the title sets its own centre
            // alignment.
            Text(
                text = detail.name,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.white),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 28.sp
            )
            // An empty description skips the embedded view entirely, so its padding is not added.
            if (detail.description.isNotEmpty()) {
                AndroidView(
                    factory = TextViewFactory.INSTANCE,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(top = 20.dp)
                            .background(Color.Transparent),
                    update = DescriptionBinder(detail)
                )
            }
        }
    }
}
