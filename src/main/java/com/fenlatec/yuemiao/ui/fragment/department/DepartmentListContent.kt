/*
 * Builds the content of a lazy list for a department page: a header item with the department
 * details, then one clickable row per checkup item from the fragment's paged list, then a footer.
 * The department value, collected flag and coroutine scope go only to the header, while the rows
 * and footer read the fragment's checkup items.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.items
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.checkup.bottomBorder
import common.LoadStateFooter
import app.ui.fragment.formatPrice
import kotlinx.coroutines.CoroutineScope
import theme.InlineIcons
import theme.bodyTextStyle
import theme.titleTextStyle

/**
 * Because it implements the function type, an instance can be handed straight to a lazy list as
 * its content block, and each call to invoke emits all three sections again in the same order.
 */
internal class DepartmentListContent(
    private val fragment: DepartmentServiceFragment,
    private val vo: State<DepartmentVo?>,
    private val selected: MutableState<Boolean>,
    private val scope: CoroutineScope
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            DepartmentItemContent(fragment, vo, selected, scope)
        }
        // Entries arrive as nullable, and a null entry emits nothing, so its slot has no height.
        lazyListScope.items(fragment.checkupItems) {
            if (it != null) {
                // Modifier order sets the layout: the border sits between the two paddings, so it
                // sees a width already inset 16 dp per side and a height that includes the 14 dp
                // vertical padding. Because clickable comes last, the tap area is only the inner
                // content, without those paddings. There is no ripple, and each row remembers its
                // own interaction source.
                Column(
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)
                        .bottomBorder(colorResource(id = 2131100396), offsetY = (-0.5).dp)
                        .padding(top = 14.dp, bottom = 14.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = RowCancelHandler(it, fragment)
                        )
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // Inline-icon variant of the name; the Text below does not use it
                        val annotatedName = buildAnnotatedString {
                            appendInlineContent("inlineContent", "[icon]")
                            append(it.name)
                        }
                        val inlineContent = mapOf(
                            "inlineContent" to InlineTextContent(
                                Placeholder(22.sp, 16.sp, PlaceholderVerticalAlign.Center),
                                InlineIcons.icon
                            )
                        )
                        // weight(1f) gives the name whatever width the price leaves, so a long
                        // name wraps to two lines and then ellipsizes instead of pushing the price
                        // off the row.
                        Text(
                            text = it.name,
                            modifier = Modifier.weight(1f),
                            lineHeight = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = titleTextStyle
                        )
                        // A price of 0 or less hides both the spacer and the price. Otherwise an
                        // activityPrice of -1 means the regular price is shown. For example, price
                        // 300 with activityPrice -1 shows formatPrice(300), and with activityPrice
                        // 200 it shows formatPrice(200).
                        if (it.price > 0) {
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                text =
                                    formatPrice(if (it.activityPrice == -1) it.price else it.activityPrice),
                                color = Color(0xFFFF5243),
                                style = titleTextStyle
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    // An empty introduction is replaced by fixed placeholder text, so this line is
                    // never blank.
                    Text(
                        text = it.introduction.let {
                            if (it.isEmpty()) "暂无简介"
                            else it
                        },
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = bodyTextStyle
                    )
                    Spacer(Modifier.height(6.dp))
                    // This row holds only the weekend tag. When hasWeekend is false it is empty
                    // and adds no height below the 6 dp spacer.
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        if (it.hasWeekend) {
                            // The end padding comes before the background, so the 8 dp gap stays
                            // outside the tinted chip, while the later padding sets the chip's
                            // inner spacing.
                            Text(
                                text = "周末营业",
                                modifier = Modifier.padding(end = 8.dp)
                                    .background(Color(0x140078F5), RoundedCornerShape(4.dp))
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                color = colorResource(id = 2131099726),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
        // The footer gets the same paged list as the rows above it.
        lazyListScope.item {
            LoadStateFooter(fragment.checkupItems)
        }
    }
}
