/*
 * Draws the department service screen as a header row with back and search actions above a lazy
 * list whose builder is chosen by the fragment's parameter type. Type 1 merges fixed catalog
 * entries with catalogs fetched online, restores the preselected catalog and hands everything to
 * DepartmentTypeOneContent. Types 2 and 3 delegate to DepartmentListBuilder and
 * ProductSectionBuilder. The department state, collected flag and coroutine scope are passed
 * unchanged to whichever builder runs, and the catalog selection travels through the fragment's
 * catalogIdFlow.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import android.net.Uri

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

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentVo

import kotlinx.coroutines.CoroutineScope

import common.appTypography

import app.lottery.appClickable

/**
 * The department is read as a State at composition and click time, so the search link and the
 * children entry follow its latest value.
 */
class DepartmentContent(
    private val fragment: DepartmentServiceFragment,
    private val view: ComposeView,
    private val department: State<DepartmentVo>,
    private val listState: LazyListState,
    private val isCollected: MutableState<Boolean>,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .appClickable {
                            // Back closes the whole hosting activity instead of popping the
                            // navigation stack.
                            fragment.requireActivity().finish()
                        })
                Text(
                    "门诊服务",
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = 2131099690),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography().title
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_search),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .appClickable {
                            // Navigates by deep link through the ComposeView's NavController,
                            // reading the department code at tap time so the link carries the
                            // current department.
                            view.findNavController().navigate(
                                NavDeepLinkRequest(
                                    Uri.parse("app://search.example?departmentCode=${department.value.code}"),
                                    null,
                                    null
                                )
                            )
                        },
                )
            }
            // Any type other than 1, 2 or 3 shows only the header row.
            when (fragment.paramViewModel.type) {
                1 -> {
                    // collectAsState subscribes to the fragment's flows, so the list recomposes
                    // when the selected catalog or the vaccine list changes.
                    val catalogId = fragment.catalogIdFlow.collectAsState()
                    val vaccineList = fragment.vaccineListFlow.collectAsState()
                    // The fixed entries always come first. -100 is always added and -101 only when
                    // isHasChildren is 1, so the list starts as [-100, -101] in that case and as
                    // [-100] otherwise.
                    val catalogList = buildList {
                        add(
                            CatalogCustom(
                                id = -100L,
                                name = "全部疫苗"
                            )
                        )
                        if (department.value.isHasChildren == 1) {
                            add(
                                CatalogCustom(
                                    id = -101L,
                                    name = "儿童疫苗"
                                )
                            )
                        }
                    }
                    // Appends the online catalogs and scrolls to the preselected one if it is among them.
                    val catalogListState = produceState(initialValue = catalogList, key1 = department.value.isHasChildren) {
                        // produceState is keyed only on isHasChildren, so this request reruns when
                        // the fixed entries change; later changes to departmentCode do not
                        // refetch.
                        value = catalogList
                        // Online catalogs are used only when the response is ok and carries data;
                        // any other reply leaves just the fixed entries on screen.
                        val onlineCatalogs = App.apiService.getDepartmentVaccineCatalogForOnline(fragment.paramViewModel.code).let {
                            if (it.ok && it.data != null) it.data else null
                        }
                        if (onlineCatalogs == null) {
                            return@produceState
                        }
                        value = catalogList + onlineCatalogs
                        // The preselected catalogId is applied only if some entry, fixed or
                        // online, has that id; otherwise the selection and scroll position stay as
                        // they are.
                        if (!value.any { it.id == fragment.paramViewModel.catalogId }) {
                            return@produceState
                        }
                        // Emitting before the scroll means catalogId already holds the selection
                        // when the list moves.
                        fragment.catalogIdFlow.emit(fragment.paramViewModel.catalogId)
                        // The scroll target is the entry's index in the merged list. With fixed
                        // [-100, -101], online ids [5, 7] and catalogId 7, it scrolls to index 3.
                        listState.scrollToItem(value.indexOfFirst { it.id == fragment.paramViewModel.catalogId })
                    }
                    LazyColumn(
                        content = DepartmentTypeOneContent(
                            fragment,
                            department,
                            isCollected,
                            scope,
                            listState,
                            catalogListState,
                            catalogId,
                            vaccineList
                        )
                    )
                }

                2 -> {
                    // Type 2 needs no catalog or flow data, only the department, the collected
                    // flag and the scope.
                    LazyColumn(
                        content = DepartmentListBuilder(
                            fragment,
                            department,
                            isCollected,
                            scope
                        )
                    )
                }

                3 -> {
                    // Type 3 adds the fragment's product list, collected as state so that updates
                    // recompose the product section.
                    val productList = fragment.productListFlow.collectAsState()
                    LazyColumn(
                        content = ProductSectionBuilder(
                            fragment,
                            department,
                            isCollected,
                            scope,
                            productList
                        )
                    )
                }

                else -> {
                }
            }
        }
    }
}
