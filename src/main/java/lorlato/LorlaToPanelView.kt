/*
 * Renders a filter panel as a Compose layout: one chip section each for the product-type, catalog,
 * age and sex options in the option object, a price-range row, and a reset/confirm bar. Selections
 * are kept in caller-owned mutable lists of keys, and each chip tap adds or removes its key
 * directly. The price fields and the catalog expand flag are only read here, and changes are
 * passed back through callbacks. The caller owns every list and state, so a reset or confirm only
 * has effect through the lambdas it passes.
 */
package lorlato

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.wiki.YueMiaoOutlinedTextField
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LorlaToOptionVo
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import com.fenlatec.yuemiao.view.YueMiaoTextButton

/**
 * The four selection lists are mutated in place by chip taps. The default collapsedCatalogCount of
 * 9 fills exactly three rows, because every chip grid allows at most three items per row.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LorlaToPanelView(
    optionVo: LorlaToOptionVo,
    checkupTypeList: MutableList<Long>,
    catalogs: MutableList<Long>,
    ageList: MutableList<Long>,
    sexList: MutableList<Long>,
    priceStart: MutableState<String?>,
    priceEnd: MutableState<String?>,
    catalogExpanded: Boolean,
    collapsedCatalogCount: Int = 9,
    onPriceStartChange: (String) -> Unit,
    onPriceEndChange: (String) -> Unit,
    onToggleMoreCatalog: () -> Unit,
    onReset: () -> Unit,
    onConfirm: () -> Unit
) {
    // The outer column is capped at 100 to 440 dp. The inner scrolling column takes the leftover
    // height by weight, so the divider and the 64 dp button bar stay visible while long option
    // lists scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 100.dp, max = 440.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because of weight(1f), this column only gets the height left after the divider and
        // button bar are measured. That lets verticalScroll work inside a bounded height.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is the first section, so its heading has no top padding. Each later heading
            // adds 20 dp on top, so if this list is empty the panel opens with a 20 dp gap.
            if (optionVo.checkupTypeList.isNotEmpty()) {
                Text(
                    text = "产品类型",
                    modifier = Modifier.padding(bottom = 10.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = getFontFamily()
                )
                // Every chip has weight(1f), so the chips in a row split its width equally. With 7
                // options the rows hold 3, 3 and 1 chips, and the lone last chip stretches across
                // the whole row.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = 3,
                ) {
                    optionVo.checkupTypeList.forEach {
                        // isSelected is read during composition and captured by the click lambda.
                        // The branch taken on a tap depends on the list contents as of the last
                        // composition, not at tap time.
                        val isSelected = checkupTypeList.contains(it.key)
                        ProductChip(it.value.toString(), isSelected, modifier = Modifier.weight(1f)) {
                            // Adding only when the key is absent keeps this code from inserting
                            // duplicates. If the caller seeds a duplicate, remove takes out only
                            // the first copy.
                            if (isSelected) {
                                checkupTypeList.remove(it.key)
                            } else {
                                checkupTypeList.add(it.key)
                            }
                        }
                    }
                }
            }


            // Catalog options are matched by id and labelled by name, while the other sections use
            // key and value from their option entries.
            if (optionVo.catalogList.isNotEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = "体检分类",
                        modifier = Modifier.padding(bottom = 10.dp, top = 20.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily()
                    )
                    // The weighted spacer pushes the expand/collapse label to the right edge of
                    // the heading row.
                    Spacer(Modifier.weight(1f))
                    // The label only reflects catalogExpanded. Tapping it calls
                    // onToggleMoreCatalog, and the caller must flip the flag for the list to grow
                    // or shrink.
                    Text(
                        text = if (catalogExpanded) "收起" else "更多",
                        modifier = Modifier
                            .padding(bottom = 10.dp, top = 20.dp)
                            .clickable { onToggleMoreCatalog() },
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = getFontFamily()
                    )
                }

                // When collapsed, take returns the whole list if it holds fewer than
                // collapsedCatalogCount items. For example, 5 catalogs with the default 9 show all
                // 5. A negative count would make take throw.
                val shownCatalogs = if (catalogExpanded) {
                    optionVo.catalogList
                } else {
                    optionVo.catalogList.take(collapsedCatalogCount)
                }
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = 3,
                ) {
                    shownCatalogs.forEach {
                        val isSelected = catalogs.contains(it.id)
                        ProductChip(it.name, isSelected, modifier = Modifier.weight(1f)) {
                            if (isSelected) {
                                catalogs.remove(it.id)
                            } else {
                                catalogs.add(it.id)
                            }
                        }
                    }
                }
            }


            // Age and sex sections use the same chip and toggle pattern as product type, and each
            // mutates its own list.
            if (optionVo.ageList.isNotEmpty()) {
                Text(
                    text = "适用年龄",
                    modifier = Modifier.padding(bottom = 10.dp, top = 20.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = getFontFamily()
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = 3,
                ) {
                    optionVo.ageList.forEach {
                        val isSelected = ageList.contains(it.key)
                        ProductChip(it.value.toString(), isSelected, modifier = Modifier.weight(1f)) {
                            if (isSelected) {
                                ageList.remove(it.key)
                            } else {
                                ageList.add(it.key)
                            }
                        }
                    }
                }
            }

            // Unlike the chip sections, the price range is always shown, even when the option
            // object has no entries at all.
            Text(
                text = "价格区间",
                modifier = Modifier.padding(bottom = 10.dp, top = 20.dp),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = getFontFamily()
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null price is shown as an empty field, which makes the placeholder visible.
                // Typed text goes only to onPriceStartChange; this view never writes priceStart
                // itself.
                YueMiaoOutlinedTextField(
                    priceStart.value ?: "",
                    onPriceStartChange,
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    textStyle = TextStyle(
                        color = Color(0xFF1A2129),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily(),
                        textAlign = TextAlign.Center,
                    ),
                    placeholder = { Text("最低价") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                // The 32 dp width minus 10 dp padding on each side leaves 12 dp for the dash
                // between the two equally weighted fields.
                Text(
                    "—",
                    modifier = Modifier
                        .width(32.dp)
                        .padding(horizontal = 10.dp),
                    fontSize = 12.sp
                )
                // This field mirrors the minimum field. The Number keyboard type only requests a
                // numeric keyboard and does not filter pasted text, so the caller must parse or
                // validate the value.
                YueMiaoOutlinedTextField(
                    priceEnd.value ?: "",
                    onPriceEndChange,
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    textStyle = TextStyle(
                        color = Color(0xFF1A2129),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily(),
                        textAlign = TextAlign.Center,
                    ),
                    placeholder = { Text("最高价") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }

            if (optionVo.sexList.isNotEmpty()) {
                Text(
                    text = "性别",
                    modifier = Modifier.padding(bottom = 10.dp, top = 20.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = getFontFamily()
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(9.dp),
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = 3,
                ) {
                    optionVo.sexList.forEach {
                        val isSelected = sexList.contains(it.key)
                        ProductChip(it.value.toString(), isSelected, modifier = Modifier.weight(1f)) {
                            if (isSelected) {
                                sexList.remove(it.key)
                            } else {
                                sexList.add(it.key)
                            }
                        }
                    }
                }
            }

            // The trailing spacer keeps the last section from sitting against the divider when the
            // content is scrolled to the end.
            Spacer(Modifier.height(20.dp))
        }

        // The divider sits outside the scrolling column, so it always marks the top of the fixed
        // button bar.
        Divider(
            color = colorResource(id = R.color.color_ffeaeded),
            thickness = 0.5.dp
        )

        // The bar height is fixed at 64 dp, and each 48 dp button leaves 8 dp above and below when
        // centred vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reset is passed straight to the caller. Clearing the selection lists and price
            // states is left to the onReset lambda.
            YueMiaoTextButton(
                text = "重置",
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                onClick = onReset
            )
            // The two buttons have equal weight, so after this 15 dp gap each takes half of the
            // remaining width.
            Spacer(Modifier.width(15.dp))
            // Confirm does nothing with the selections itself. The caller reads the lists and
            // price states it owns when onConfirm fires.
            YueMiaoTextButton(
                text = "确定",
                backgroundColor = Color(0xFF007AF5),
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                onClick = onConfirm
            )
        }
    }
}
