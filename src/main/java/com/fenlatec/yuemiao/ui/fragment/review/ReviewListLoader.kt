/*
 * Fetches the reviews awaiting comment in one request and publishes them as the produced state
 * value, writing the total and its description to the shared states. On failure it only shows the
 * response message and leaves all three values unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

import api.ApiClient

import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.showMessage

class ReviewListLoader(
    private val showCount: MutableState<Int?>,
    private val showDesc: MutableState<String?>
) {
    suspend operator fun invoke(scope: ProduceStateScope<List<Review>>) {
        val it: BaseResp<Pagination<Review>> = ApiClient.getService().waitComment()
        val rows = it.data?.rows

        // A not-ok flag, missing data or missing rows each count as failure; an empty rows list
        // still succeeds.
        if (!it.ok || it.data == null || rows == null) {
            showMessage(it.msg)
        } else {
            showCount.value = it.data?.total
            showDesc.value = it.data?.totalDesc
            scope.value = rows
        }
    }
}
