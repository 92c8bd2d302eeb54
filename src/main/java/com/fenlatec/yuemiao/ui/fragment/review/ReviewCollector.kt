/*
 * Loads the waitComment result once per call and copies its rows into the producer's state and its
 * totals into the two given states; a failed response only shows its message as a toast.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.showToast

suspend fun collectReviews(
    collector: ProduceStateScope<List<Review>>,
    total: MutableState<Int>,
    totalDesc: MutableState<String>,
) {
    val resp = App.apiService().waitComment()
    val data = resp.data
    val rows = data?.rows
    // A failed response, missing data or missing rows all count as failure, so all three states
    // keep their earlier values.
    if (!resp.ok || data == null || rows == null) {
        showToast(resp.msg)
    } else {
        total.value = data.total
        totalDesc.value = data.totalDesc
        collector.value = rows
    }
}
