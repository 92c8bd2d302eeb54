/*
 * For opt 0 only, loads the custom catalog list into mCatalogCustomListLiveData; on failure or
 * null data, toasts resp.msg.
 */
package app.home.viewmodel

import com.fenlatec.yuemiao.ui.fragment.showCustomToast

suspend fun HomeViewModel.VaccineListCoroutine(opt: Int) {
    if (opt != 0) return
    val resp = apiRepository.getCatalogCustomList()
    val dd = resp.data
    if ( resp.ok && dd != null ) {
        mCatalogCustomListLiveData.value = dd
    } else {
        showCustomToast(resp.msg)
    }
}
