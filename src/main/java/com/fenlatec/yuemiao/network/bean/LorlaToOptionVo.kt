/*
 * Groups the lists for checkup type, catalog, age and sex; each defaults to empty.
 */
package com.fenlatec.yuemiao.network.bean

data class LorlaToOptionVo (
    val checkupTypeList: List<KeyValueDTO> = emptyList(),
    val catalogList: List<ShowCatalog> = emptyList(),
    val ageList: List<KeyValueDTO> = emptyList(),
    val sexList: List<KeyValueDTO> = emptyList()
)
