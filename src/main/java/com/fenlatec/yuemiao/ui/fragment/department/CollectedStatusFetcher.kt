/*
 * Asks the API whether the fragment's parameter department is collected and writes the answer into
 * a produceState collector. Null data leaves the value unchanged, and a reply that is not ok
 * writes false.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.ProduceStateScope

import com.fenlatec.yuemiao.App

class CollectedStatusFetcher(private val fragment: DepartmentServiceFragment) {
    suspend operator fun invoke(collector: ProduceStateScope<Boolean>) {
        App.apiService.isDepartmentCollected(fragment.paramViewModel.code)
            .let {
                if (it.data != null) {
                    collector.value = if (it.ok) it.data else false
                }
            }
    }
}
