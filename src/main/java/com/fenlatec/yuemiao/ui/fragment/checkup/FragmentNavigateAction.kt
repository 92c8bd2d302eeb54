/*
 * Opens the region picker from the captured fragment, seeding it with the region code fixed at
 * construction time.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.ui.fragment.navigateToRegionPicker
import kotlin.jvm.functions.Function0

internal class FragmentNavigateAction(
    private val fragment: Fragment,
    private val regionCode: String,
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigateToRegionPicker(initialRegionCode = regionCode)
    }
}
