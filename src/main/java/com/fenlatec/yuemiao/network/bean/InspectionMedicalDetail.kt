/*
 * Holds four text fields, each defaulting to an empty string rather than null.
 */
package com.fenlatec.yuemiao.network.bean

data class InspectionMedicalDetail(
    val inspectionUser: String = "",
    val cervicalCarcinoma: String = "",
    val brestCarcinoma: String = "",
    val careful: String = ""
)
