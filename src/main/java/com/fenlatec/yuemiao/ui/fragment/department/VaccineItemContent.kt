/*
 * Produces the item content for a lazy list of vaccines. For each index it draws a full-width card
 * with the name, an optional price, the intro and a row of tag chips for origin, subscription
 * status and insurance payment. The vaccine's label drives two things: the opacity of the price
 * and which status chip appears. Tapping anywhere on the card runs the handler from
 * vaccineSubscribeAction for that vaccine, with no ripple indication.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import com.fenlatec.yuemiao.network.bean.SUBSCRIBESTATUS
import com.fenlatec.yuemiao.network.bean.VaccineVo
import kotlinx.coroutines.CoroutineScope
import department.secondaryTextStyle
import department.primaryTextStyle
import app.checkup.ui.innerShadow
import app.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.getFontFamily

/**
 * The returned lambda indexes vaccines directly, so the lazy list must declare exactly
 * vaccines.size items; a larger count throws. scope and fragment are captured only to build each
 * card's click handler.
 */
internal fun vaccineItemContent(
    vaccines: List<VaccineVo>,
    scope: CoroutineScope,
    fragment: DepartmentServiceFragment,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
            val vaccine = vaccines[index]
            val label = vaccine.label
            val opacity =
                if (label == SUBSCRIBESTATUS.UNSUBSCRIBE.value
                    || label == SUBSCRIBESTATUS.LACK.value
                ) {
                    // Only the price text uses this alpha. For example, a label equal to
                    // LACK.value draws the price at half strength, while the name and the chips
                    // stay fully opaque.
                    0.5f
                } else {
                    1f
                }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .innerShadow(color = colorResource(R.color.divider_line), offsetY = (-0.5).dp)
                    .padding(top = 14.dp, bottom = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = vaccineSubscribeAction(scope, vaccine, fragment)
                    )
            ) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Built but not passed to the title text below.
                    val title = buildAnnotatedString {
                        appendInlineContent("inlineContent", "[icon]")
                        append(vaccine.name)
                    }
                    val inlineContent = mapOf(
                        "inlineContent" to InlineTextContent(
                            Placeholder(22.sp, 16.sp, PlaceholderVerticalAlign.Center)
                        ) { }
                    )
                    // weight(1f) gives the name all the width the price does not need. Long names
                    // therefore ellipsize after two lines instead of pushing the price off the
                    // row.
                    Text(
                        text = vaccine.name,
                        modifier = Modifier.weight(1f),
                        lineHeight = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = primaryTextStyle,
                    )
                    // The price and its 12dp gap appear only for a positive price; a price of zero
                    // or less leaves the name alone in the row.
                    if (vaccine.price > 0) {
                        Spacer(modifier = Modifier.width(12.dp))
                        Text(
                            text = formatPrice(vaccine.price),
                            modifier = Modifier.alpha(opacity),
                            color = Color(0xFFFF5243),
                            style = primaryTextStyle,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // takeIf returns null for an empty intro, so the elvis operator falls back to a
                // fixed placeholder text and the two-line slot is never blank.
                Text(
                    text = vaccine.intro.takeIf { it.isNotEmpty() } ?: "暂无简介",
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = secondaryTextStyle,
                )
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A sourceType of 0 hides the origin chip. 1 and 2 pick its text, and any
                    // other nonzero value still draws the bordered chip, but with empty text.
                    if (vaccine.sourceType != 0) {
                        val source = when (vaccine.sourceType) {
                            1 -> "进口"
                            2 -> "国产"
                            else -> ""
                        }
                        Text(
                            text = source,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .border(0.5.dp, Color(0xFFEBEBEB), RoundedCornerShape(4.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color(0xFF54585C),
                            fontSize = 10.sp,
                        )
                    }
                    // At most one status chip is drawn. A label that matches none of these
                    // branches adds no chip, but the insurance chip can still follow.
                    when (label) {
                        SUBSCRIBESTATUS.SUBSCRIBE.value -> Text(
                            text = SUBSCRIBESTATUS.SUBSCRIBE.desc,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(Color(0x140078F5), RoundedCornerShape(4.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(R.color.text_desc),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                        )

                        // Both of these label values share one orange chip, and its text always
                        // comes from SUBSCRIBETO.desc.
                        SUBSCRIBESTATUS.SUBSCRIBETO.value,
                        SUBSCRIBESTATUS.SUBSCRIBETO2.value,
                            -> Text(
                            text = SUBSCRIBESTATUS.SUBSCRIBETO.desc,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(Color(0x14FF7E29), RoundedCornerShape(4.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color(0xFFFF7E29),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                        )

                        // A LACK label gets a translucent dark chip with white text, on top of the
                        // half-opacity price set earlier.
                        SUBSCRIBESTATUS.LACK.value -> Text(
                            text = SUBSCRIBESTATUS.LACK.desc,
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(Color(0x66000000), RoundedCornerShape(4.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color.White,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // The insurance chip appears only when the flag is exactly 1. It has no end
                    // padding because nothing is placed after it in the row.
                    if (vaccine.isMedicalInsurancePayment == 1) {
                        Text(
                            text = "支持医保支付",
                            modifier = Modifier
                                .background(Color(0x14FF443D), RoundedCornerShape(4.dp))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color(0xFFFF443D),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = getFontFamily()
                        )
                    }
                }
            }

    }
