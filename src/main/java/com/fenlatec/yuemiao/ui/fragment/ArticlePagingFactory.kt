/*
 * Each invocation builds a new DepartmentArticlePagingSource for the fragment's department code
 * and the chosen module, using the app's API service.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.paging.PagingSource
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.DepartmentArticleVo
import app.messages.DepartmentArticlePagingSource

class ArticlePagingFactory(
    private val fragment: DepartmentIndexFragment,
    private val module: ChooseVaccineModule
) : () -> PagingSource<Int, DepartmentArticleVo> {

    override fun invoke(): PagingSource<Int, DepartmentArticleVo> {
        return DepartmentArticlePagingSource(
            remoteService = App.apiService(),
            departmentCode = fragment.args.depaCode,
            departmentModule = if (module.name != "全部" && module.name != "精选") {
                module.id
            } else {
                null
            },
            rec = module.name == "精选"
        )
    }
}
