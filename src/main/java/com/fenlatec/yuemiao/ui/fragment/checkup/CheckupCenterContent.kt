/*
 * Builds the query for the first page of the department product list from three Compose states and
 * the view model's location, then calls the API. The result is written both into the produceState
 * scope and into the fragment's productPage. A failed response only shows a toast and leaves both
 * values unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.ChildRegionData
import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import com.fenlatec.yuemiao.ui.fragment.showToast
import itembinder.SortOption

class ProductListLoader(private val fragment: CheckUoCenterFragment,
                        private val regionState: MutableState<ChildRegionData>,
                        private val catalogState: MutableState<ShowCatalog>,
                        private val sortState: MutableState<SortOption>
) {

    // Loads the first page of products for the selected region, catalog and sort order
    suspend fun load(liveData: ProduceStateScope<DepartmentProductListPage>) {
        // Offset 0 and limit 10 make this the first ten-item page; the map is mutable so that keys
        // can be removed or added below.
        var dataLiveData_ = mutableMapOf<String, Any?>(
                "regionCode" to regionState.value.value,
                "catalogId" to catalogState.value.id,
                "sortType" to sortState.value.value,
                "searchArea" to 1,
                "offset" to 0,
                "limit" to 10
        )
        // -1 means "all catalogs", so no catalog filter is sent
        if (catalogState.value.id == -1L) {
            dataLiveData_.remove("catalogId")
        }
        // -1.0 means no location is known yet
        if (fragment.checkUpViewModel.latitude != -1.0) {
            dataLiveData_["latitude"] = fragment.checkUpViewModel.latitude
            // Longitude is sent only together with latitude, and its own value is never checked.
            dataLiveData_["longitude"] = fragment.checkUpViewModel.longitude
        }
        val resp = App.apiService.getDepartmentProductListV4(dataLiveData_)
        if (resp.ok) {
            val data = resp.data
            if (data != null) {
                liveData.value = data
                fragment.productPage = data
            } else {
                // A successful response with null data still replaces both values, each with its
                // own default-constructed page, so earlier products are not kept.
                liveData.value = DepartmentProductListPage()
                fragment.productPage = DepartmentProductListPage()
            }
        } else {
            showToast(resp.msg)
        }
    }
}
