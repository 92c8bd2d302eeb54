/*
 * Fills a lazy list with three sections in order: a header item, one clickable row for each entry
 * of the fragment's checkupItems, and a closing recommendations item that gets the same list. The
 * builder itself is the content lambda. The header gets the vaccine state, the flag state and the
 * coroutine scope given at construction. Each row shows a name, a price, an introduction and an
 * optional weekend tag. Tapping a row launches a detail screen from the fragment and then updates
 * the floating button's page title.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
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
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import paging.items
import app.checkup.CheckUpSubDetailComponents
import components.extractPrice
import modifiers.bottomLine
import theme.InlineIcons
import theme.RegisterDetailStyles
import app.mitavio.PageTitle

/**
 * LazyColumn 的内容：头部、checkupItems 列表以及列表下方的组件
 */
class DepartmentListBuilder(
    private val fragment: DepartmentServiceFragment,
    private val vaccine: androidx.compose.runtime.State<DepartmentVo>,
    private val flag: androidx.compose.runtime.MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
) : ((androidx.compose.foundation.lazy.LazyListScope) -> Unit) {

    /**
     * Runs with the lazy list scope whenever the list content is built; the order of the calls
     * below is the order shown on screen.
     */
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.item {
            // The qualified reference picks the builder's coroutine scope, because inside invoke
            // the parameter named scope is the lazy list scope and shadows the field.
            DepartmentListHeader(fragment, vaccine, flag, this@DepartmentListBuilder.scope)
        }
        scope.items(fragment.checkupItems) {
            // A null entry returns before any composable is emitted, so its item draws nothing and
            // takes no space.
            if (it == null) return@items
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .bottomLine(colorResource(R.color.white), offsetY = (-0.5).dp)
                .padding(top = 14.dp, bottom = 14.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Passes the row's fields to the detail screen launch; the fifth argument is
                    // true only when the entry's number is non-null, whatever its value.
                    RegisterDetailByCodeDest.launchActivity(
                        fragment,
                        null,
                        it.code,
                        it.name,
                        it.number != null,
                        it.price,
                        it.activityPrice,
                        it.introduction
                    )
                    // Sets the floating button state's page title to the checkup-item detail value
                    // right after the launch call, on every tap.
                    AIFloatingButtonState.updateCurPageTitle(PageTitle.CHECKUP_ITEM_DETAIL)
                },
                verticalArrangement = Arrangement.Top) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // 带图标占位的标题及其内联内容，构建后未被使用
                    buildAnnotatedString {
                        appendInlineContent("inlineContent", "[icon]")
                        append(it.name)
                    }
                    mapOf(
                        "inlineContent" to InlineTextContent(
                            Placeholder(22.sp, 16.sp, PlaceholderVerticalAlign.Center),
                            InlineIcons.icon
                        )
                    )
                    // Weight 1f gives the name all the width left after the price, so a long name
                    // wraps to two lines and then ellipsizes instead of pushing the price out of
                    // the row.
                    Text(
                        text = it.name,
                        modifier = Modifier.weight(1f),
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = RegisterDetailStyles.textStyles(),
                    )
                    // A zero or negative price shows neither the spacer nor the price text,
                    // leaving the name alone in the row.
                    if (it.price > 0) {
                        Spacer(modifier = Modifier.width(12.dp))
                        // The shown amount is price when activityPrice is exactly -1, otherwise
                        // activityPrice; for example price 300 with activityPrice -1 shows
                        // extractPrice(300), while activityPrice 250 shows extractPrice(250), and
                        // any other value, even 0, replaces the price.
                        Text(
                            text = extractPrice(
                                if (it.activityPrice == -1) it.price
                                else it.activityPrice
                            ),
                            color = Color(0xFFFF5243),
                            style = RegisterDetailStyles.textStyles(),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                val intro = it.introduction
                // An empty introduction shows the fixed placeholder text instead, so the second
                // line never renders blank; the intro is read once into a local.
                Text(
                    text = if (intro.isEmpty()) "暂无简介" else intro,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = RegisterDetailStyles.secondaryTextStyle()
                )
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weekend label is the only content of this row, so entries without
                    // hasWeekend still add an empty row below the 6dp spacer.
                    if (it.hasWeekend) {
                        Text(
                            text = "周末营业",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(Color(0x140078F5), RoundedCornerShape(4.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(R.color.text_red),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
        // Added after all checkup rows so the recommendations appear at the end of the list, built
        // from the same checkupItems list.
        scope.item {
            CheckUpSubDetailComponents.recommendCheckups(checkupList = fragment.checkupItems)
        }
    }
}
