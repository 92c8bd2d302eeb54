/*
 * Draws a two-pane catalog screen in Compose. On the left is a scrollable column of top-level
 * catalogs, and to the right of a 1dp divider is a scrollable list of sub-catalog cards. The
 * highlighted catalog is the one whose position equals state.value, and this code only reads that
 * value. A tap on a catalog row hands its index, item and state to SelectCatalogAction, and a tap
 * on a card hands the sub-catalog and the host view to SelectSubCatalogAction. The sub-catalog
 * list is read through subCatalogs.element on each composition, and an inflated
 * ActivityNetworkNullBinding layout replaces the cards when that list is empty.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.ChildCatalog
import com.fenlatec.yuemiao.network.bean.ChildCatalogSub
import imaging.image
import kotlin.jvm.internal.Ref

@Composable
fun ChildIndexContent(
    list: SnapshotStateList<ChildCatalog>,
    subCatalogs: Ref.ObjectRef<SnapshotStateList<ChildCatalogSub>>,
    state: MutableState<Int>,
    view: View
) {
    // The declared function type selects the three-argument inflate overload, which is the factory
    // shape AndroidViewBinding expects.
    val fragmentChildIndexBinding: (LayoutInflater, ViewGroup, Boolean) -> ActivityNetworkNullBinding =
        ActivityNetworkNullBinding::inflate
    // The three children sit left to right: the catalog column, the divider and the sub-catalog
    // pane, all on one background with rounded top corners.
    Row(
        modifier = Modifier.fillMaxSize()
            .background(
                color = colorResource(id = R.color.color_fff7f7f7),
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 分类列表
        list.takeUnless { it.isEmpty() }?.let {
            // This column has no weight, so its width comes from the fixed 130dp rows, and it
            // scrolls independently of the right pane.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Selection is matched by position, so if the list is reordered, the highlight
                // stays on the same index rather than following the item.
                list.forEachIndexed { index, childCatalog ->
                    Row(
                        modifier = Modifier
                            .size(width = 130.dp, height = 48.dp)
                            .clickable {
                                // Nothing here changes state; any selection change has to happen
                                // inside SelectCatalogAction for the highlight to move.
                                SelectCatalogAction(index, childCatalog, state)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // When a row is not selected, the marker takes the column background
                        // colour, so it is invisible but still takes 4dp plus 8dp padding, which
                        // keeps icons aligned across rows.
                        var color: Color =
                            if (state.value == index) colorResource(id = R.color.color_ff00A7AC) else colorResource(
                                id = R.color.color_fff7f7f7
                            )
                        Box(
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(4.dp, 10.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(color = color)
                        )
                        // The same index test swaps in imgCheckUrl for the selected row and imgUrl
                        // otherwise.
                        image(
                            model = if (index == state.value) childCatalog.imgCheckUrl else childCatalog.imgUrl,
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(24.dp),
                        )
                        // The text is at most 130 - (4+8) - (24+4) - 8 = 82dp wide, and longer
                        // names are cut to one line with an ellipsis.
                        Text(
                            modifier = Modifier.padding(start = 8.dp),
                            text = childCatalog.name,
                            fontSize = 13.sp,
                            color = if (state.value == index) colorResource(id = R.color.color_ff00A7AC) else colorResource(
                                id = R.color.color_ff464646
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The weighted spacer absorbs whatever row width the short names leave
                        // unused.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }

        // 分割线
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(color = colorResource(id = R.color.color_f0f0f0))
        )

        // 子分类列表，为空时显示空页面
        subCatalogs.element.takeIf { it.isNotEmpty() }?.let {
            // weight(1f) gives this pane all row width left after the catalog column and divider.
            // Because the padding sits before verticalScroll, it stays fixed instead of scrolling
            // with the cards.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp, vertical = 16.dp)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                subCatalogs.element.forEach { subCatalog ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(3.0694444f)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { SelectSubCatalogAction(subCatalog, view) },
                        contentAlignment = Alignment.BottomEnd
                    ) {
                        // The text column is declared before the icon in the same Box, so the icon
                        // at the bottom-end is drawn over it.
                        Column(
                            modifier = Modifier
                                .background(color = colorResource(id = R.color.color_f0f0f0))
                                .padding(horizontal = 12.dp, vertical = 16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // With SpaceBetween and a non-filling weight, the name shrinks to its
                            // text and is ellipsized before it can push the arrow off the row.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    modifier = Modifier.weight(1f, fill = false),
                                    text = subCatalog.name,
                                    fontSize = 13.sp,
                                    color = colorResource(id = R.color.color_ff464646),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppFonts.typography.h6,
                                )
                                image(
                                    model = R.drawable.icon_brown_right,
                                    contentDescription = "",
                                    modifier = Modifier.size(14.dp)
                                )
                            }
                            // The weighted spacer separates the name row from the one-line
                            // introduce text beneath it.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = subCatalog.introduce,
                                fontSize = 13.sp,
                                color = colorResource(id = R.color.color_ff6666674),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        // The icon's height follows the card's height and it stays square, so it
                        // scales with card width through the ratio above.
                        image(
                            model = R.drawable.topic_icon,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(1f)
                        )
                    }
                }
            }
        } ?: AndroidViewBinding(fragmentChildIndexBinding)
    }
}
