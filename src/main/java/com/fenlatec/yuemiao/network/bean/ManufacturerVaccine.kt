/*
 * Data class for one factory's vaccine offer; every property has a default, so it can be built
 * with no arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class ManufacturerVaccine(
    var price: Long = 0,
    var factoryId: Long = 0L,
    var regionCode: String = "",
    var introduction: String = "",
    var factoryName: String = "",
    var labels: MutableList<String> = mutableListOf(),
    val productLabels: List<ProductLabel> = listOf(),
)
