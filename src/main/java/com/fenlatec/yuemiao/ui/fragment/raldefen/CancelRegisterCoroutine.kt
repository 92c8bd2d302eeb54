/*
 * Suspending block that asks the API to cancel one registration in the fragment's region, then
 * shows a toast and, on success, reloads the government subsidies list.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.CoroutineScope

class CancelRegisterCoroutine(
  private val fragment: RaldeFenProductListFragment,
  private val registerId: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val apiService = fragment.homeViewModel.apiService
    val map = LinkedHashMap<String, Any>()
    map["registerId"] = registerId
    map["regionCode"] = fragment.regionCode
    val resp = apiService.inspCancel(map)
    // Success needs code "0000", non-null data and data equal to true; every other case toasts the
    // server's message instead.
    if (resp.code == "0000" && resp.data != null) {
      if (resp.data as Boolean) {
        showCustomToast("\u53d6\u6d88\u6210\u529f")
        // Restart the list from the first page after a successful cancel
        fragment.governmentRequest.offset = 0
        fragment.governmentRequest.limit = 10
        fragment.loadGovernmentSubsidiesData()
      } else {
        showCustomToast(resp.msg)
      }
    } else {
      showCustomToast(resp.msg)
    }
  }
}
