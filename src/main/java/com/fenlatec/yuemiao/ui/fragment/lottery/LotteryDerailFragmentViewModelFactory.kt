/*
 * Supplies the host activity's default ViewModel factory when invoked; requireActivity throws
 * unless the fragment is attached, so call it only after attachment.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LotteryDerailFragmentViewModelFactory(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory
            = fragment.requireActivity().defaultViewModelProviderFactory
}
