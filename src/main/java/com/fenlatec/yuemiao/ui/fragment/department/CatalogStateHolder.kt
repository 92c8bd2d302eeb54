/*
 * Renders a department's service page as a single lazy list: one header item with the department
 * card, a divider and the business title, then one clickable row per product, or an empty slot
 * when there are none. All data comes in through Compose State objects the caller passes: voState
 * for the department, productsState for the product rows, and expandedState, which the header
 * toggles. Tapping a row navigates with the fragment's nav controller to that product's detail
 * screen, so the fragment must be hosted in a navigation graph. SPACING sets the gap below the
 * header.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.fragment.checkup.bottomLine
import components.DepartmentHeader
import components.DepartmentListSlots
import components.contentTextStyle
import components.titleTextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ProductDirections
import app.ui.fragment.formatPrice

/**
 * Keeps no state of its own; everything it draws comes from the State parameters, so recomposition
 * follows changes to those states.
 */
internal class CatalogStateHolder {

    companion object {
        /**
         * The getter returns 8f on each read, and it is used as a dp value under the header item.
         */
        val SPACING: Float
            get() = 8f
    }

    /**
     * Must be called from composition; each State read inside an item lambda ties that item's
     * recomposition to the state it reads.
     */
    @Composable
    fun LazyContent(
        fragment: DepartmentServiceFragment,
        voState: State<DepartmentVo>,
        expandedState: MutableState<Boolean>,
        scope: kotlinx.coroutines.CoroutineScope,
        productsState: State<List<DepartmentProductListRow>>,
    ) {
        LazyColumn {
            // Department card header
            item {
                // Reading the value here makes the header item recompose whenever voState changes.
                val vo = voState.value

                DepartmentHeader(
                    navController = findNavController(fragment),
                    name = vo.name,
                    workTime = vo.worktimeDesc,
                    payWay = vo.payWay,
                    isExpanded = expandedState.value,
                    departmentCode = vo.code,
                    departmentVo = voState.value,
                    onExpandClick = {
                        scope.launch {
                            // The flip runs in a coroutine on scope, so it takes effect only while
                            // that scope is active; each click inverts the current value, so two
                            // clicks bring it back to where it started.
                            expandedState.value = !expandedState.value
                        }
                    },
                )

                // 间隔线
                Divider(
                    color = colorResource(2131099742),
                    thickness = 8.dp,
                )

                // 业务名称
                val businessName = when (fragment.args.businessType) {
                    // Types 1, 2 and 3 pick the vaccine appointment, health checkup and two-cancer
                    // screening labels; any other value, such as 0 or 4, falls back to the vaccine
                    // label.
                    1 -> "疫苗预约"
                    2 -> "健康体检"
                    3 -> "两癌筛查"
                    else -> "疫苗预约"
                }

                // bottomLine sits before the padding in the modifier chain, so it is applied to
                // the full-width box rather than to the padded text area.
                Text(
                    text = businessName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .bottomLine(
                            color = colorResource(R.color.common_line_color),
                            offset = (-0.5).dp,
                        )
                        .padding(horizontal = 16.dp, vertical = 20.dp),
                    fontSize = 16.sp,
                    fontWeight = androidx.compose.ui.text.font.t_2.c.d(),
                    color = colorResource(R.color.title_text_color),
                )
                // SPACING is 8f, so this adds an 8.dp gap before the first product row.
                Spacer(Modifier.height(SPACING.dp))
            }

            // Product list
            val productListValue = productList(productsState)
            // The list is read while the LazyColumn content is built, so a change in productsState
            // rebuilds the set of items; an empty list gives only the empty slot and no footer.
            if (productListValue.isEmpty()) {
                item(content = DepartmentListSlots.empty)
            } else {
                // No key is given, so items are identified by position in the list.
                items(productListValue) { product ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .bottomLine(
                                color = colorResource(R.color.common_line_color),
                                offset = (-0.5).dp,
                            )
                            .padding(top = 14.dp, bottom = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Navigation passes only product.id; the detail screen gets
                                // nothing else from this row.
                                findNavController(fragment).navigate(
                                    ProductDirections.actionToProductDetail(product.id),
                                )
                            },
                    ) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Product name
                            Text(
                                text = product.name,
                                modifier = Modifier.weight(1f),
                                lineHeight = 20.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = titleTextStyle,
                            )

                            // Price (只在 price > 0 时显示)
                            if (product.price > 0) {
                                // The 12.dp gap is added only together with the price, so a row
                                // with price 0 or below has no trailing space after the name.
                                Spacer(Modifier.width(12.dp))
                                // Same RGB at two alphas: in stock (total > 0) gives full-opacity
                                // 0xFF, and total 0 or below gives 0x80, about half opacity, so
                                // the price looks dimmed.
                                Text(
                                    text = formatPrice(product.price),
                                    color = Color(if (product.total > 0) 0xFFFF5243 else 0x80FF5243),
                                    style = titleTextStyle,
                                )
                            }
                        }

                        // Separates the name-and-price row from the description.
                        Spacer(Modifier.height(8.dp))

                        // Description
                        val desc = product.description
                        // Only an empty string gets the "no introduction yet" placeholder; a
                        // description made of spaces is printed as it is.
                        Text(
                            text = if (desc.isEmpty()) "暂无简介" else desc,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = contentTextStyle,
                        )

                        // Separates the description from the tag row.
                        Spacer(Modifier.height(6.dp))

                        // The government-free tag is drawn for every product, whatever its price
                        // or stock.
                        Row(modifier = Modifier.fillMaxWidth()) {
                            // Tag
                            Text(
                                text = "政府免费项目",
                                color = colorResource(R.color.theme),
                                fontSize = 10.sp,
                                modifier = Modifier
                                    .border(
                                        width = 0.5.dp,
                                        color = Color(0x7F0078F5),
                                        shape = RoundedCornerShape(2.dp),
                                    )
                                    .padding(horizontal = 4.dp, vertical = 3.dp),
                            )

                            // Out of stock label
                            if (product.total <= 0) {
                                // weight(1f) makes the box take the rest of the row width, and
                                // CenterEnd then pushes the out-of-stock label to the right edge;
                                // a total of 0 or any negative total both count as out of stock.
                                Box(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = "缺货",
                                        modifier = Modifier
                                            .background(
                                                color = Color(0xFFCCCCCC),
                                                shape = RoundedCornerShape(2.dp),
                                            )
                                            .padding(horizontal = 4.dp, vertical = 3.dp)
                                            .align(Alignment.CenterEnd),
                                        color = x0.d0_2.b.g(),
                                        fontSize = 10.sp,
                                        textAlign = d2.j_2.b.b(),
                                    )
                                }
                            }
                        }
                    }
                }

                // The footer is added only after a non-empty list and comes after the last product
                // row.
                item(content = DepartmentListSlots.footer)
            }
        }
    }

    /**
     * Returns the current value of the state; when this is called during composition, the caller
     * is subscribed to later changes of that state.
     */
    fun productList(state: State<List<DepartmentProductListRow>>): List<DepartmentProductListRow> {
        return state.value
    }
}
