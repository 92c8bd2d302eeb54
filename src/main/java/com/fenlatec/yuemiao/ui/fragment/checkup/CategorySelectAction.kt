/*
 * Zero-argument adapter that reports CATEGORY to the callback, letting a plain click handler
 * switch the selection type.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import app.checkup.ui.CheckupSelectionType
import kotlin.jvm.functions.Function0

internal class CategorySelectAction(
    private val callback: (CheckupSelectionType) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback(CheckupSelectionType.CATEGORY)
    }
}
