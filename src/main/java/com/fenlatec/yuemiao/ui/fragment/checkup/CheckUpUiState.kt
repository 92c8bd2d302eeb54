/*
 * Holds either one DepartmentProductListRow or a list of AdVo; because the class is sealed, a when
 * over Data and Ad needs no else branch.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow

sealed class CheckUpUiState {
    data class Data(val value: DepartmentProductListRow) : CheckUpUiState()
    data class Ad(val ads: List<AdVo>) : CheckUpUiState()
}
