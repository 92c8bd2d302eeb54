/*
 * Returns the host activity's default ViewModelProvider.Factory, and requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {

  override operator fun invoke(): ViewModelProvider.Factory {
    val factoryPromise = fragment.requireActivity()
    return factoryPromise.defaultViewModelProviderFactory
  }
}
