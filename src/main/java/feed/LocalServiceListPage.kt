/*
 * Renders the local-service list in Compose from a LocalServiceListViewModel scoped to the
 * fragment. The view model supplies the paged items, the city and province names, the chosen
 * district and the product type. The screen starts a search once and loads the districts of the
 * current city code whenever that code changes. It clears the model's loading flag when a refresh
 * settles. The chip rows write selections back through setChildRegion and setFilter, and the
 * footer row reflects the loading, error, empty and end states.
 */
package feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.feed.LocalServiceListItem
import app.navigation.UriRouter
import app.network.YueMiaoNetwork
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.ui.fragment.home.LocalServiceListFragment
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import com.fenlatec.yuemiao.viewmodel.LocalServiceListViewModel
import localservice.ProductType

private val Accent = Color(0xFF3A7BFF)

/**
 * The local-service list: title bar, the city (opens the region picker) with its districts, the
 * product-type tabs and the paged list. A row opens its link. The view model is the fragment's own.
 */
@Composable
fun showListPage(fragment: LocalServiceListFragment) {
    // Scoped to the fragment, so this is the fragment's own instance, and it outlives
    // recompositions of this screen.
    val model: LocalServiceListViewModel = viewModel(viewModelStoreOwner = fragment)
    val items = model.pagingFlow.collectAsLazyPagingItems()
    // The value read from model.cityName is treated as a city code: it keys the districts request
    // and becomes the value of the 全城区 chip.
    val cityCode = model.cityName.value
    // Held with remember only, so it is lost when the screen leaves composition and is fetched
    // again by the effect below.
    var districts by remember { mutableStateOf(emptyList<ChildRegionData>()) }

    // Keyed on Unit, so the search starts once each time this screen enters composition.
    LaunchedEffect(Unit) { model.search() }
    // A new code cancels any request still running for the old one. The list is cleared first so
    // old districts never show beside a new city. For an empty code, a thrown call, a not-ok
    // response or null data, the list stays empty and only 全城区 is left.
    LaunchedEffect(cityCode) {
        districts = emptyList()
        if (cityCode.isEmpty()) return@LaunchedEffect
        val resp = runCatching { YueMiaoNetwork.getService().childRegions(cityCode) }.getOrNull()
        if (resp != null && resp.ok) districts = resp.data.orEmpty()
    }
    val refresh = items.loadState.refresh
    // Ends the model's loading flag once refresh is NotLoading or Error. The effect restarts each
    // time the refresh state object changes.
    LaunchedEffect(refresh) { if (refresh !is LoadState.Loading) model.loading.value = false }

    Column(Modifier.fillMaxSize().background(Color(0xFFF5F6F8))) {
        Row(
            Modifier.fillMaxWidth().height(48.dp).background(Color.White).padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painterResource(R.drawable.ic_baseline_arrow_back_24), "返回",
                Modifier.size(24.dp).clickable { fragment.findNavController().navigateUp() },
            )
            Text("本地服务", Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.Bold,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center)
            Box(Modifier.size(24.dp))
        }
        Row(Modifier.fillMaxWidth().background(Color.White).padding(16.dp, 8.dp)) {
            Text(
                model.provinceName.value.ifEmpty { "选择城市" } + " ▾",
                Modifier.clickable { fragment.navigateToRegionPicker() },
                fontSize = 15.sp, fontWeight = FontWeight.Bold,
            )
        }
        // The whole-city chip carries the city code itself, so it is selected when the chosen
        // child region's value equals that code. With city code c and a child region whose value
        // is c, 全城区 is highlighted.
        val whole = ChildRegionData("全城区", cityCode)
        Chips(listOf(whole) + districts, { it.name }, { it.value == model.childRegion.value.value }) {
            model.setChildRegion(it)
        }
        Chips(ProductType.entries, { it.title }, { it == model.filterState.value }) { model.setFilter(it) }

        LazyColumn(Modifier.fillMaxSize()) {
            // Keys are the item ids as strings, so ids must be unique within the loaded items,
            // because LazyColumn rejects duplicate keys.
            items(items.itemCount, key = items.itemKey { "${it.id}" }) { index ->
                val item = items[index] ?: return@items
                LocalServiceListItem(Modifier.background(Color.White), item) {
                    // An item with an empty link ignores taps.
                    if (item.linkUrl.isNotEmpty()) UriRouter.route(fragment.requireContext(), item.linkUrl)
                }
            }
            item {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    // Order matters. While model.loading is set or an append is loading, the
                    // spinner wins, so the retry text or the empty message appears only after that
                    // ends. A failed refresh with no items shows the retry text, not the empty
                    // message.
                    when {
                        model.loading.value || items.loadState.append is LoadState.Loading ->
                            CircularProgressIndicator(Modifier.size(24.dp), color = Accent)
                        refresh is LoadState.Error -> Text("加载失败，点击重试", Modifier.clickable { items.retry() }, color = Color.Gray)
                        items.itemCount == 0 -> Text("暂无本地服务", color = Color.Gray)
                        else -> Text("没有更多了", color = Color.Gray, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/** One row of selectable chips; the selected one is drawn in the accent colour. */
@Composable
private fun <T> Chips(values: List<T>, label: (T) -> String, selected: (T) -> Boolean, onSelect: (T) -> Unit) {
    LazyRow(
        Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(values.size) { i ->
            val value = values[i]
            val on = selected(value)
            Text(
                label(value),
                Modifier.background(if (on) Accent.copy(alpha = 0.1f) else Color(0xFFF2F3F5))
                    .clickable { onSelect(value) }.padding(horizontal = 12.dp, vertical = 5.dp),
                color = if (on) Accent else Color(0xFF333333), fontSize = 13.sp,
            )
        }
    }
}
