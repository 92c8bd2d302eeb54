/*
 * Shows the title of the selected section of a vaccine as a single gray 12sp line. The line fills
 * the row's remaining width through weight and is cut with an ellipsis.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.network.bean.VaccineInfo

@Composable
 fun RowScope.VaccineSectionTitleItem(
    info: VaccineInfo,
    sectionIndex: MutableState<Int>,
){
    // sectionIndex.value must be a valid index into sections, or the lookup throws. It is read
    // during composition, so the Text recomposes when the index changes.
    info.sectionVoList.let {
        Text(
            text = it.sections[sectionIndex.value].title, color = Color(0xff898c8f),
            fontFamily = appFontFamily(),
            fontWeight = FontWeight.Normal, fontSize = 12.sp,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            lineHeight = 16.sp)

    }
}
