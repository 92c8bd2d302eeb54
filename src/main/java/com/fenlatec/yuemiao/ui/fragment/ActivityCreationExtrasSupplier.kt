/*
 * Returns creation extras from the optional provider, and uses the attached activity's default
 * extras instead when the provider is missing or returns null.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasSupplier(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
