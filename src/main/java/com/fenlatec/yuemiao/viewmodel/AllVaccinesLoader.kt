/*
 * Loads the custom vaccine catalog into catalogLiveData, but only for page 0, and shows the server
 * message as a toast when it fails.
 */
package com.fenlatec.yuemiao.viewmodel

import com.fenlatec.yuemiao.ui.fragment.showCustomToast

internal suspend fun HomeViewModel.loadAllVaccines(pageNum: Int) {
    if (pageNum != 0) return
    val response = apiService.getCatalogCustomList()
    if (response.ok && response.data != null) {
        catalogLiveData.value = response.data
    } else {
        showCustomToast(response.msg)
    }
}
