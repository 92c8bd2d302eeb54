package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.paging.Pager
import app.ui.wiki.WikiSearchUiState
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref

class PagerProvider(
    private val uiState: Ref.ObjectRef<WikiSearchUiState>,
) : Function0<Pager<Int, ChooseVaccineContentVo>> {
    override fun invoke(): Pager<Int, ChooseVaccineContentVo> {
        // Reads pager on every call, so a pager replaced in uiState is picked up.
        return uiState.element.pager
    }
}
