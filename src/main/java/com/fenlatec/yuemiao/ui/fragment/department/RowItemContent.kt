/*
 * Draws one checkup-item row of the department list and opens that item's detail screen when it is
 * tapped. LazyListContent passes each entry of fragment.checkupItems to this lambda. The row
 * stacks three parts: a name line with an inline icon and an optional price, a two-line
 * introduction, and a tag line that holds a weekend badge.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.navigation.fragment.findNavController

import com.fenlatec.yuemiao.network.bean.Row

import app.ui.fragment.formatPrice

import extensions.coloredShadow

import theme.InlineIcons
import theme.primaryTextStyle
import theme.secondaryTextStyle

/**
 * Keeps the fragment only so the click handler can reach its NavController.
 */
class RowItemContent(val fragment: DepartmentServiceFragment) :
    @Composable LazyItemScope.(Row?) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        row: Row?,
    ) {
        // A null row draws nothing, so that list slot takes no space.
        row?.let {
            // Modifier order sets the layout: the first padding insets everything 16dp from the
            // sides, and coloredShadow is applied to that inset area. The second padding adds 14dp
            // above and below the content inside it. Because clickable comes after both paddings,
            // only the area inside them takes taps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .coloredShadow(
                        colorResource(2131100424),
                        offsetX = (-0.5).dp,
                    )
                    .padding(
                        top = 14.dp,
                        bottom = 14.dp,
                    )
                    .clickable(
                        interactionSource = remember {
                            // The interaction source is remembered so it stays the same across
                            // recompositions, and with indication set to null a tap shows no
                            // ripple or highlight.
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = {
                            fragment.findNavController().navigate(
                                DepartmentServiceFragmentDirections.actionDepartmentServiceFragmentToCheckupItemDetailFragment(
                                    departmentTitle = "",
                                    checkupTitle = it.name,
                                ),
                            )
                        },
                    ),
            ) {
                // This is fully qualified because the imported name Row refers to the data bean,
                // not the layout.
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The id given to appendInlineContent must match the key in the inlineContent
                    // map, so that Text draws InlineIcons.icon in front of the name.
                    val annotatedName = buildAnnotatedString {
                        appendInlineContent(
                            id = "inlineContent",
                            alternateText = "[icon]",
                        )
                        append(it.name)
                    }
                    // The placeholder reserves a space 22sp wide and 16sp tall for the icon,
                    // centred vertically on the text line.
                    val inlineContent = mapOf(
                        Pair(
                            "inlineContent",
                            InlineTextContent(
                                Placeholder(
                                    22.sp,
                                    16.sp,
                                    PlaceholderVerticalAlign.Center,
                                ),
                                InlineIcons.icon,
                            ),
                        ),
                    )
                    // With weight(1f), the name is measured after the price and takes the width
                    // left over, wrapping to at most two lines and ending in an ellipsis.
                    Text(
                        text = annotatedName,
                        modifier = Modifier.weight(1f),
                        inlineContent = inlineContent,
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = primaryTextStyle,
                    )
                    // Only price decides whether the price shows. With price 200 and activityPrice
                    // 150, formatPrice(150) is shown, and with activityPrice -1 it falls back to
                    // formatPrice(200). With price 0 and activityPrice 100, nothing is shown and
                    // the spacer is dropped as well.
                    if (it.price > 0) {
                        Spacer(
                            modifier = Modifier.width(12.dp),
                        )
                        Text(
                            text = formatPrice(
                                if (it.activityPrice == -1) it.price else it.activityPrice,
                            ),
                            color = Color(0xFFFF5243),
                            style = primaryTextStyle,
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                // An empty introduction is replaced by fixed placeholder text, and the it inside
                // takeIf is the string, which shadows the row's it.
                Text(
                    text = it.introduction.takeIf {
                        it.isNotEmpty()
                    } ?: "暂无简介",
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = secondaryTextStyle,
                )
                Spacer(
                    modifier = Modifier.height(6.dp),
                )
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weekend badge is the only thing in this tag line, so when hasWeekend is
                    // false the line is empty, but the 6dp spacer above it still takes space.
                    if (it.hasWeekend) {
                        // The padding before background leaves an 8dp gap to the right outside the
                        // tinted rounded box, while the second padding spaces the text inside the
                        // box.
                        Text(
                            text = "周末营业",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    Color(0x140078F5),
                                    RoundedCornerShape(4.dp),
                                )
                                .padding(
                                    horizontal = 8.dp,
                                    vertical = 3.dp,
                                ),
                            color = colorResource(2131099731),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                }
            }
        }
    }
}
