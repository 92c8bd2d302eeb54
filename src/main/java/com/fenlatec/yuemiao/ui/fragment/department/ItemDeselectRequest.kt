/*
 * Sends the cancel-collect request for the department's code and passes the Boolean result to
 * ItemDeselectCallback through deal.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

suspend fun itemDeselectRequest(vo: DepartmentVo, flag: MutableState<Boolean>) {
    App.instance.apiService().cancelDepartmentCollect(vo.code).deal(
        ItemDeselectCallback(flag)
    )
}
