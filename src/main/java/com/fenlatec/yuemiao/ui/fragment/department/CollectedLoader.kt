/*
 * Fills a `produceState` Boolean with whether the department for `paramViewModel.code` is
 * collected.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.ProduceStateScope
import com.fenlatec.yuemiao.App

class CollectedLoader(
    private val fragment: DepartmentServiceFragment
) {
    suspend fun ProduceStateScope<Boolean>.invoke() {
        val response = App.api.isDepartmentCollected(fragment.paramViewModel.code)
        val data = response.data
        // A null payload leaves the value unchanged; a non-ok response that still has a payload
        // sets false.
        if (data != null) {
            this.value = if (response.ok) data else false
        }
    }
}
