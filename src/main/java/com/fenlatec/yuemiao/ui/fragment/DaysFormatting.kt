/*
 * Supplies FormattingTime with a department's date entries from xdmEbDate, plus the four am/pm
 * bound keys listed as equalMerge.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.Days
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.FormattingTime
import com.fenlatec.yuemiao.network.bean.onTimeListToStr

class DaysFormatting(vo: DepartmentVo) : FormattingTime<Days> {
    override val originalData: List<Days> = vo.xdmEbDate
    override val equalMerge: List<String> =
        listOf("amEnd", "amStart", "pmEnd", "pmStart")
    /**
     * The entries are read under the dateType and dateValue keys, and onTimeListToStr turns the
     * list into display strings.
     */
    override val type: String = "dateType"
    override val value: String = "dateValue"
    override val formatting: (List<Days>) -> List<String> = onTimeListToStr
}
