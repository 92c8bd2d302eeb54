/*
 * Returns the pager held in the search state, reading uiState.element on every call, so each
 * request gets whatever source the state holds then.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.wiki.SearchUiState
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref
import androidx.paging.PagingSource

internal class PagingSourceProvider constructor(private val uiState: Ref.ObjectRef<SearchUiState>) : () -> PagingSource<Int, ChooseVaccineContentVo> {
    override operator fun invoke(): PagingSource<Int, ChooseVaccineContentVo> {
        return uiState.element.pager
    }
}
