package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail

/** Reads and writes the register detail the subscription detail page (InspectionRegisterDetailFragment) shows. */
internal object RegisterDetailHolder {
    fun detail(state: MutableState<InspectionRegisterDetail>): InspectionRegisterDetail = state.value
    fun setDetail(state: MutableState<InspectionRegisterDetail>, detail: InspectionRegisterDetail) { state.value = detail }
}
