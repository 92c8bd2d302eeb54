/*
 * Groups nested Section entries under one encyclopaediaId, with sections defaulting to an empty
 * list.
 */
package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SectionVoList(
    val encyclopaediaId: Long = 0,
    val sections: List<Section> = emptyList()
) {
    /**
     * This nested Section is separate from the top-level one and uses Long ids.
     */
    @StabilityInferred(parameters = 0)
    data class Section(
        val id: Long = 0,
        val moduleId: Long = 0,
        val type: Int = 0,
        val title: String = "",
        val sort: Int = 0,
        val content: String = ""
    )
}
