/*
 * Handles a click on an outpatient promotion item. It first reports an analytics event with the
 * item's name and id, the current ref.element and the fragment's renderIMEMode, then picks one
 * destination. A mini-program target takes priority over links. Otherwise appLinkUrl is opened as
 * a deep link when AppNavigator recognises its scheme, or routed generically if not.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.PrivateOutPatientData
import kotlin.jvm.internal.Ref
import app.navigation.AppNavigator
import navigation.route
import app.util.AnalyticsReporter

internal class OutPatientLinkClick(
    private val override: BaseResp<PrivateOutPatientData>,
    private val ref: Ref.ObjectRef<String>,
    private val fragment: VaccineProductListFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsReporter.getInstance().reportEvent224("com.fenlatec.yuemiao.ui.fragment.VaccineProductListFragment", "", override.data.name, override.data.id, ref.element, fragment.renderIMEMode, 1, "")
        if (AppNavigator.isMiniProgramJump(override.data)) {
            AppNavigator.showMiniProgramDialog(override.data)
        } else if (override.data.appLinkUrl.isNotEmpty()) {
            if (AppNavigator.isYueMiaoScheme(override.data.appLinkUrl)) {
                AppNavigator.openDeepLink(fragment.requireContext(), override.data.appLinkUrl)
            } else {
                route(fragment.requireContext(), override.data.appLinkUrl)
            }
        } else if (override.data.linkUrl.isNotEmpty()) {
            route(fragment.requireContext(), override.data.linkUrl)
        }
    }
}
