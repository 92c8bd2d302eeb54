/*
 * Yields the hosting activity's default ViewModel factory when invoked, rather than the fragment's
 * own.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if invoked while the fragment is not
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
