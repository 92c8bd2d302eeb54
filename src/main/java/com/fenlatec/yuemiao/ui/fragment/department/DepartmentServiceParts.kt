/*
 * Provides the clinic service page's parts, which share data through three composition locals.
 * DepartmentServiceLoader fills those holders from the network, and the page reads them and passes
 * plain lists and rows to the other parts. Navigation in every part goes through the hosting
 * view's nav controller. The list parts are LazyListScope extensions that add items to the
 * caller's lazy list instead of drawing their own.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import app.mitavio.LazyPagingItems
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Row as CheckupRow

/** The clinic's catalogues, the clinic and its favourite state, shared by the parts of the service page. */
val LocalCatalogs = compositionLocalOf<MutableState<List<CatalogCustom>>> { mutableStateOf(emptyList()) }
/**
 * Holds an empty DepartmentVo until a detail request succeeds.
 */
val LocalDepartment = compositionLocalOf<MutableState<DepartmentVo>> { mutableStateOf(DepartmentVo()) }
/**
 * Stays false unless the collected check returns ok with data exactly true.
 */
val LocalIsChecked = compositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }

/** Loads the clinic [code], whether the user has it among the favourites and (vaccines, type 1) its catalogues into the locals. */
@Composable
fun DepartmentServiceLoader(code: String, type: Int, hasChildren: Boolean) {
    // The holders are read during composition, so the effect below writes into the same ones the
    // page reads.
    val department = LocalDepartment.current
    val checked = LocalIsChecked.current
    val catalogs = LocalCatalogs.current
    // Keyed on code only: a new code restarts all requests, while a change of type or hasChildren
    // alone does not.
    LaunchedEffect(code) {
        // A failed response or null data leaves the previous department in place.
        App.apiService.departmentDetail(code).let { if (it.ok && it.data != null) department.value = it.data!! }
        // A failed request counts as not collected and sets false.
        App.apiService.isDepartmentCollected(code).let { checked.value = it.ok && it.data == true }
        // Only type 1 loads catalogues; for other types the catalogue holder keeps what it already
        // held.
        if (type == 1) App.apiService.getDepartmentVaccineCatalogForOnline(code).let {
            catalogs.value = buildList {
                // The two fixed entries lead the list even when the request fails. For example, a
                // failure with hasChildren false gives just [全部疫苗].
                add(CatalogCustom(id = -100, name = "全部疫苗"))
                if (hasChildren) add(CatalogCustom(id = -101, name = "儿童疫苗"))
                // orEmpty covers an ok response whose data is null.
                if (it.ok) addAll(it.data.orEmpty())
            }
        }
    }
}

/** The bottom bar: opens the user's bookings. */
@Composable
fun DepaOrderButton() {
    // The nav controller is found from the hosting view because this composable has no fragment
    // reference.
    val view = LocalView.current
    Button(onClick = { view.findNavController().navigate(R.id.action_global_order) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(text = "我的预约", fontSize = 16.sp)
    }
}

/** The back button over the page, with [actions] (e.g. share) at its right. */
@Composable
fun BoxScope.FloatActions(onBackClick: () -> Unit, actions: @Composable () -> Unit) {
    // Pinned to the box's top start over the content, and SpaceBetween pushes actions to the right
    // edge.
    Row(Modifier.fillMaxWidth().padding(12.dp).align(Alignment.TopStart), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = "返回", modifier = Modifier.clickable(onClick = onBackClick).padding(4.dp))
        actions()
    }
}

/** One row of catalogue names; a tap gives the index of the catalogue. */
fun LazyListScope.DepartmentServiceCatalog(catalogs: List<CatalogCustom>, onClick: (Int) -> Unit) {
    // An empty list adds no item, so no blank row takes space.
    if (catalogs.isEmpty()) return
    item {
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // onClick gets the position in catalogs, fixed entries included, not a catalogue id.
            // For example, with hasChildren true, the first server catalogue is index 2.
            itemsIndexed(catalogs) { index, catalog ->
                Text(text = catalog.name, fontSize = 14.sp, modifier = Modifier
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(14.dp))
                    .clickable { onClick(index) }
                    .padding(horizontal = 12.dp, vertical = 6.dp))
            }
        }
    }
}

/** The clinic's check-up products, page by page; a tap opens the check-up detail. */
fun LazyListScope.DepartmentServiceList(items: LazyPagingItems<CheckupRow>) {
    item {
        // The flow is collected inside a single item, so every loaded row is drawn in one Column
        // instead of as separate lazy items.
        val rows = items.flow.collectAsLazyPagingItems()
        val view = LocalView.current
        Column {
            // Reading rows[i] tells paging which rows are in use, so more can load as the loop
            // reaches the end; null placeholders are skipped.
            for (i in 0 until rows.itemCount) {
                val row = rows[i] ?: continue
                Box(Modifier.fillMaxWidth().clickable {
                    // The product id goes to the detail page under the key "id".
                    view.findNavController().navigate(R.id.action_global_checkUpDetailFragment, bundleOf("id" to row.id))
                }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                    Column {
                        Text(text = row.name, fontSize = 15.sp)
                        // price is in cents: 12345 shows as ¥123.45.
                        Text(text = "¥" + "%.2f".format(row.price / 100.0), fontSize = 14.sp, color = Color(0xFFFF5A00))
                    }
                }
            }
        }
    }
}
