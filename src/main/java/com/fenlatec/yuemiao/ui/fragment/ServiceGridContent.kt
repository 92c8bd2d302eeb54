/*
 * Lays out one page's services as fixed-size tappable cells, each an icon above a one-line name,
 * and gives every cell a ServiceClickAction that reports and then navigates. Taps show no ripple
 * because indication is null. Cells are emitted straight into the caller's layout, so wrapping is
 * left to the surrounding FlowRow.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.google.accompanist.pager.PagerState
import com.fenlatec.yuemiao.network.bean.HPHomeVo

class ServiceGridContent(
    private val page: Int,
    private val servicesState: State<List<List<HPHomeVo.DepaCatalogService>>>,
    private val pagerState: PagerState,
    private val fragment: DepartmentIndexFragment,
) {

    @Composable
    fun buildServiceGrid() {
        // The outer list is indexed by page, so page must be within its bounds or this throws.
        // Index is the position within the page and feeds the click's position label.
        servicesState.value[page].forEachIndexed { index, service ->
            Column(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp)
                    .width(94.dp)
                    .height(82.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = ServiceClickAction(service, pagerState, index, fragment)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is cropped to fill a 40dp square, so non-square icons lose their edges
                // rather than being letterboxed.
                AsyncImage(
                    model = service.imgUrl,
                    contentDescription = "",
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Crop
                )
                // Inside the 82dp cell, the 40dp icon plus this 12dp gap leave 30dp for the name.
                Spacer(modifier = Modifier.height(12.dp))
                // The name is cut to one line with an ellipsis, so a long name can't push the cell
                // past its fixed height.
                Text(
                    text = service.name,
                    color = colorResource(R.color.lottery_text_secondary),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
