/*
 * Derivation lambda for derivedStateOf that takes personalCenterGoodsVo out of the center data,
 * and reading the state inside it makes the derived value follow that state.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.PersonalCenterData
import com.fenlatec.yuemiao.network.bean.PersonalCenterGoodsVo

class GoodsVoProvider(
    private val personalCenterDataState: State<PersonalCenterData>
) : () -> PersonalCenterGoodsVo {
    override fun invoke(): PersonalCenterGoodsVo {
        return GoodsSection.unwrapCenterData(personalCenterDataState).personalCenterGoodsVo
    }
}
