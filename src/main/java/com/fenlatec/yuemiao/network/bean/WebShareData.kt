/*
 * Bundles share data: a type, vaccine results, a BuriedPointInfo title, a HealthTruthVo and a URL;
 * every field except type can be reassigned.
 */
package com.fenlatec.yuemiao.network.bean

data class WebShareData(
    val type: String = "",
    var vaccineResults: List<VaccineResult> = arrayListOf(),
    var buriedPointInfo: BuriedPointInfo = BuriedPointInfo(),
    var healthTruthVo: HealthTruthVo = HealthTruthVo(),
    var url: String = ""
) {
    data class VaccineResult(
        val icon: String = "",
        val info: List<String> = listOf(),
        val name: String = ""
    )

    data class BuriedPointInfo(
        var title: String = ""
    )
}
