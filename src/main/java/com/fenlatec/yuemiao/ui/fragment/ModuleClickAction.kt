/*
 * Handles a click on one home module. It first reports an analytics event for the module. It then
 * either opens the hospital appointment list or passes the module's link data to the fragment's
 * openDepartmentLink. The module, its list index and the fragment are fixed at construction.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.config.ServerConfig
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HPHomeVo

internal class ModuleClickAction(
    private val module: HPHomeVo.Module,
    private val index: Int,
    private val fragment: DepartmentIndexFragment
) : () -> Unit {

    override fun invoke() {
        AnalyticsReporter.getInstance().reportDoctorHomeClick(
            eventName = when (module.moduleType) {
                2 -> "健康工具"
                3 -> "活动工具"
                4 -> "个性化服务"
                else -> ""
            },
            moduleName = module.moduleName,
            band = "1-${index + 1}",
            destUrl = module.url.ifEmpty {
                "${
                    ServerConfig.instance.baseHost
                }index.html#/articlesDetail?id=${module.id}&isAppArticle=true&type=2"
            },
            index + 1,
            "",
            "",
            fragment.department.name,
            fragment.department.code,
        )
        // The event is reported before this check, so both branches report it.
        if (module.id == -1L) {
            // 走向流程
            fragment.findNavController().navigate(
                R.id.hospitalAppointmentListFragment,
                Bundle().apply {
                    // The list screen receives the text currently shown in textView58 under the
                    // key "name".
                    putString("name", fragment.binding.textView58.text.toString())
                }
            )
        } else {
            fragment.openDepartmentLink(
                module.url,
                module.miniappAppId,
                module.id,
                fragment.department.code,
                fragment.department.isHasChildren,
                module.externalType
            )
        }
    }

}
