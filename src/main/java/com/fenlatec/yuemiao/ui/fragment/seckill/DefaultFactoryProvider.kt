/*
 * Supplies the host activity's default ViewModel factory as a callable function.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws while the fragment is detached from its activity.
   */
  override fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
