/*
 * Sends the add-collect request for the department's code and passes the Boolean result to
 * ItemSelectCallback through deal.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.DepartmentVo

suspend fun itemSelectRequest(vo: DepartmentVo, flag: MutableState<Boolean>) {
    App.instance.apiService().addDepartmentCollect(vo.code).deal(
        ItemSelectCallback(flag)
    )
}
