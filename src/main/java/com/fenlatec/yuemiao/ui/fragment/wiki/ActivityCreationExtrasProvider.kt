/*
 * Supplies ViewModel creation extras, using the given lambda's result whenever it is non-null.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

 internal class ActivityCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val fragment1: Fragment
) : () -> CreationExtras {
    /**
     * Falls back to the host activity's default extras; requireActivity throws if the fragment is
     * not attached.
     */
    override fun invoke() = extrasProvider?.invoke() ?: fragment1.requireActivity().defaultViewModelCreationExtras
}
