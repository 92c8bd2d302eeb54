/*
 * Loads one page of department products and, for the first page only, ads for the check-up
 * placement. Both requests run concurrently inside coroutineScope, so a failure in either fails
 * the whole load. A successful product response also writes the shared hasSelectProduct state.
 * Rows become CheckUpUiState items with null rows dropped, and the ad block is mixed in when ads
 * arrived.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import ads.AdPlacement
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.view.list.OffsetPageKeyPagingSource
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import paging.PageResult
import region.AdRepository
import region.DepartmentProductRepository

class ProductListPagingSource(
  val hasSelectProduct: MutableState<Boolean>,
  val departmentId: Int,
  val regionCode: String
) : OffsetPageKeyPagingSource<CheckUpUiState>() {
  override suspend fun fetchPage(pageNo: Int, pageSize: Int): PageResult<CheckUpUiState> {
    return coroutineScope<PageResult<CheckUpUiState>> {
      val productDeferred = async { DepartmentProductRepository.fetchDepartmentProducts(pageNo, pageSize, departmentId, regionCode) }
      // A null Deferred here means no later page ever carries an ad.
      val adsDeferred = if (pageNo == 0) async { AdRepository.fetchAds(AdPlacement.APP_CHECKUP_INDEX, regionCode) } else null
      val data = productDeferred.await()
      if (!data.ok) {
        // Throwing before the next line leaves hasSelectProduct unchanged and returns no items.
        throw Exception(data.msg)
      }
      hasSelectProduct.value = data.data.hasSelectProduct
      // This counts rows before nulls are skipped: with rows [a, null, b], total is 3 but only two
      // Data items are produced.
      val total = data.data.page.rows.size
      val items = mutableListOf<CheckUpUiState>()
      if (adsDeferred != null) {
        val adResponse = adsDeferred.await()
        val assets = adResponse.data
        if (adResponse.ok && assets.isNotEmpty()) {
          // The ad block goes before the third row, or at the end of a short page
          for (index in data.data.page.rows.indices) {
            if (index == 2) {
              items.add(CheckUpUiState.Ad(assets))
            }
            // The ad is added before this check, so a null third row still gets the ad in its
            // place: rows [a, b, null, c] give a, b, Ad, c.
            items.add(CheckUpUiState.Data(data.data.page.rows[index] ?: continue))
          }
          // The ad is appended only when the page has fewer than three rows, so an empty page
          // holds just the ad.
          if (data.data.page.rows.size < 3){
            items.add(CheckUpUiState.Ad(assets))
          }
          // Returning here keeps the rows from being added a second time by the fallback below.
          return@coroutineScope PageResult<CheckUpUiState>(items, total)
        }
      }

      // Reached on later pages, or when the ad request failed or returned no assets.
      items.addAll(data.data.page.rows.map { i -> CheckUpUiState.Data(i ?: return@map null) }.filterNotNull())
      PageResult<CheckUpUiState>(items, total)
    }
  }
}
