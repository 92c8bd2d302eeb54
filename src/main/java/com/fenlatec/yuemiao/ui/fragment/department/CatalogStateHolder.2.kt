/*
 * Draws the department service screen: a header row with a clickable icon on each side of a
 * centred one-line title, then one of three lazy lists chosen by `fragment.argsVm.tab`. For tab 1
 * it starts the catalog with fixed entries and fetches the online vaccine catalog, appending it
 * after them. If the argument id is present, it emits that id to `catalogRepo` and scrolls
 * `pagerState` to it. Tabs 2 and 3 hand the shared department, sheet and scope state to their
 * content builders. The companion accessors read the current value out of each `State`.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import kotlinx.coroutines.CoroutineScope
import modifiers.composedClickable
import common.appTypography

class CatalogStateHolder(
    private val fragment: DepartmentServiceFragment,
    private val view: ComposeView,
    private val departmentState: State<DepartmentVo>,
    private val pagerState: LazyListState,
    private val sheetVisible: MutableState<Boolean>,
    private val scope: CoroutineScope
) {
    /**
     * The `operator` form lets the holder be called like a composable function; each recomposition
     * rereads `departmentState` and the collected flows.
     */
    @Composable
    operator fun invoke() {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The leading icon's click handling is delegated to `LeadingIconClickHandler`,
                // which gets only the fragment.
                Image(
                    painter = painterResource(2131230863),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .composedClickable(onClick = LeadingIconClickHandler(fragment))
                )
                // `weight(1f)` gives the title all width left between the two icons. It is cut to
                // one ellipsized line, so long names never push the icons off.
                Text(
                    "门诊服务",
                    modifier = Modifier.weight(1f),
                    color = colorResource(2131099690),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = appTypography.title
                )
                // Unlike the leading icon, this handler also gets the `ComposeView` and the
                // department state.
                Image(
                    painter = painterResource(2131231617),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .composedClickable(onClick = TrailingIconClickHandler(fragment, view, departmentState))
                )
            }
            // Any tab value other than 1, 2 or 3 leaves only the header row on screen.
            when (fragment.argsVm.tab) {
                1 -> {
                    // These flows are collected only while tab 1 is shown, so a new selected id or
                    // product list recomposes this branch.
                    val idState = fragment.catalogRepo.collectAsState()
                    val productsState = fragment.productsFlow.collectAsState()
                    val list1 = buildList {
                        add(
                            CatalogCustom(
                                id = -100L,
                                name = "全部疫苗"
                            )
                        )
                        // For example, `isHasChildren == 1` gives two fixed entries (ids -100 and
                        // -101); any other value gives just the -100 entry.
                        if (departmentState.value.isHasChildren == 1) {
                            add(
                                CatalogCustom(
                                    id = -101L,
                                    name = "儿童疫苗"
                                )
                            )
                        }
                    }
                    // With no keys, the producer runs once when this branch enters composition,
                    // and the initial value is remembered then. Later changes to `list1` or the
                    // department do not restart the fetch.
                    val state = produceState(initialValue = list1) {
                        val response = App.api.getDepartmentVaccineCatalogForOnline(fragment.argsVm.code)
                        val data = response.data
                        // On a failed response or null data, the list keeps only the fixed
                        // entries.
                        if (response.ok && data != null) {
                            // Fixed entries stay first: two fixed plus five fetched entries give
                            // seven, with the fetched ones starting at index 2.
                            this.value = list1 + data
                            // Select the catalog from the arguments and scroll to it when it is present
                            if (this.value.any { it.id == fragment.argsVm.id }) {
                                fragment.catalogRepo.emit(fragment.argsVm.id)
                                // `indexOfFirst` cannot return -1 here, because `any` above has
                                // already found a match.
                                val index = this.value.indexOfFirst { it.id == fragment.argsVm.id }
                                pagerState.scrollToItem(index)
                            }
                        }
                    }
                    // The builder receives `State` objects rather than values, so its reads follow
                    // later updates to the catalog, selection and products.
                    LazyColumn(
                        content = CatalogListContent(
                            fragment,
                            departmentState,
                            sheetVisible,
                            scope,
                            pagerState,
                            state,
                            idState,
                            productsState
                        )
                    )
                }

                2 -> {
                    LazyColumn(
                        content = DepartmentListContent(
                            fragment,
                            departmentState,
                            sheetVisible,
                            scope
                        )
                    )
                }

                3 -> {
                    // `vaccinesFlow` is collected only when tab 3 is shown.
                    val vaccinesState = fragment.vaccinesFlow.collectAsState()
                    LazyColumn(
                        content = VaccineListContent(
                            fragment,
                            departmentState,
                            sheetVisible,
                            scope,
                            vaccinesState
                        )
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun idOf(idState: State<Long>): Long = idState.value

        @JvmStatic
        fun vaccinesOf(vaccinesState: State<List<VaccineVo>>): List<VaccineVo> = vaccinesState.value

        @JvmStatic
        fun catalogOf(state: State<List<CatalogCustom>>): List<CatalogCustom> = state.value

        @JvmStatic
        fun productsOf(productsState: State<List<DepartmentProductListRow>>): List<DepartmentProductListRow> = productsState.value
    }
}
