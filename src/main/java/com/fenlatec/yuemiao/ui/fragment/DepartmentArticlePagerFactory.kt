/*
 * Supplies the Paging library with a new DepartmentArticlePagingSource each time the Pager asks
 * for one. Each source gets the API service, the fragment's current department code and filters
 * taken from the chosen module.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.DepartmentArticleVo
import app.messages.DepartmentArticlePagingSource

internal class DepartmentArticlePagerFactory(
    private val fragment: DepartmentIndexFragment,
    private val module: ChooseVaccineModule,
) : () -> PagingSource<Int, DepartmentArticleVo> {

    override fun invoke(): PagingSource<Int, DepartmentArticleVo> {
        return DepartmentArticlePagingSource(
            retrofit = App.apiService(),
            departmentCode = fragment.argsViewModel.departmentCode(),
            labelId = if (module.name == "全部") null else module.id,
            isRecommend = module.name == "精选",
        )
    }
}
