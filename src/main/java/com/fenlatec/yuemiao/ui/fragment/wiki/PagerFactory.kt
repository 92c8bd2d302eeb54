/*
 * Supplies the pager of whatever state is held in stateRef at call time, so a replaced
 * WikiSearchUiState gives its own pager on the next call.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref
import t5.g0_2
import app.wiki.WikiSearchUiState

class PagerFactory(
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>
) : () -> g0_2<Int, ChooseVaccineContentVo> {
    override fun invoke(): g0_2<Int, ChooseVaccineContentVo> {
        return stateRef.element.pager
    }
}
