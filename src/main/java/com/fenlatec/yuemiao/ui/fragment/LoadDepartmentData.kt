/*
 * Fetches the notice popup for the department code and emits it to noticeFlow, but only when the
 * response is ok and its data is non-null.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.network.YueMiaoNetwork

class LoadDepartmentData(
    private val fragment: DepartmentIndexFragment
) {
    suspend fun load() {
        val service = YueMiaoNetwork.service.getNoticePop(fragment.args.code)
        if (service.ok) {
            service.data?.let {
                fragment.noticeFlow.emit(it)
            }
        }
    }
}
