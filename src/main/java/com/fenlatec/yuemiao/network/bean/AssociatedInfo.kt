/*
 * Bundles two lists with an entry id, defaulting to empty lists and zero.
 */
package com.fenlatec.yuemiao.network.bean

data class AssociatedInfo(
    val auditDoctorList: List<AuditDoctor> = emptyList(),
    val encyclopaediaEntryId: Int = 0,
    val referencesList: List<References> = emptyList(),
)
