/*
 * Zero-argument adapter that reports REGION to the callback, the counterpart of the category
 * adapter.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.checkup.ui.CheckupSelectionType
import kotlin.jvm.functions.Function0

internal class RegionSelectAction(
    private val callback: (CheckupSelectionType) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback(CheckupSelectionType.REGION)
    }
}
