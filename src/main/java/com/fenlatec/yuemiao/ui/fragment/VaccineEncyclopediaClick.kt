/*
 * Click action on a recommended vaccine. It reports an analytics event and opens the encyclopedia
 * detail for its section, passing a deep link that carries the vaccine tag id.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import app.config.ServerConfig
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.VaccineInfo

class VaccineEncyclopediaClick(
    private val info: VaccineInfo,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {
    /**
     * Reports a target string made of the host's encyclopedia-detail web URL followed directly by
     * the same deep link that is passed to navigation below.
     */
    override fun invoke() {
        // 上报埋点事件
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            "推荐疫苗产品",
            "疫苗常见问题",
            "",
            "${ServerConfig.baseHost}#/encyclopedia-detail?id=${info.sectionVoList.encyclopaediaId}&isApp=1&formHospage=trueyuemiaoApp://ymh5/yuemiao/value?data={\"type\":1,\"id\":${info.depaVaccineTagAndIsSubVO.id}}",
            1,
            "",
            "",
            fragment.department.name,
            fragment.department.code
        )

        // The entry id is taken from sectionVoList.encyclopaediaId, the same id used in the
        // reported URL, with an empty name and formHospage set to true.
        fragment.findNavController().navigate(
            GlobalDirections.wikiDetailAction(
                info.sectionVoList.encyclopaediaId,
                name = "",
                formHospage = true,
                vaccineLink = "yuemiaoApp://ymh5/yuemiao/value?data={\"type\":1,\"id\":${info.depaVaccineTagAndIsSubVO.id}}",
            )
        )
    }
}
