package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for view models shared by the activity, falling back to the activity's defaults.
 */
class CreationExtrasSupplier(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
): (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The activity defaults are used only when no provider is given. requireActivity throws if
        // the fragment is detached.
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
