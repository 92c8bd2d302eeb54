/*
 * Opens the phone dialer with the department telephone number from the stored register detail.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.InspectionRegisterDetail
import com.fenlatec.yuemiao.ui.fragment.ModuleRouter

class DialDepartmentAction(
    private val fragment: InspectionRegisterDetailFragment,
    private val state: MutableState<InspectionRegisterDetail>
) : () -> Unit {
    override fun invoke() {
        // The number is read from the state at click time, so it follows the most recently loaded
        // detail.
        ModuleRouter.dialPhone(
            fragment.requireContext(),
            RegisterDetailHolder.detail(state).depaTel
        )
    }
}
