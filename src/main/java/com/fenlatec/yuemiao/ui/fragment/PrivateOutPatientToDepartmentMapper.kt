/*
 * Converts a PrivateOutPatientData into a DepartmentVo field by field. Six values go through the
 * constructor and four are assigned afterwards in apply, so a field added to either type must be
 * copied here by hand.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.PrivateOutPatientData

/**
 * Maps a [PrivateOutPatientData] item into a [DepartmentVo].
 */
object PrivateOutPatientToDepartmentMapper : (PrivateOutPatientData) -> DepartmentVo {
    override fun invoke(it: PrivateOutPatientData): DepartmentVo = DepartmentVo(
        imgUrl = it.imgUrl,
        appLinkUrl = it.appLinkUrl,
        displayPosition = it.displayPosition,
        id = it.id,
        linkUrl = it.linkUrl,
        name = it.name,
    ).apply {
        forwardType = it.forwardType
        miniappOriginId = it.miniappOriginId
        miniappLinkUrl = it.miniappLinkUrl
        isGroup = it.isGroup
    }
}
