/*
 * Returns the CreationExtras used to build a view model. The producer's result is used when it is
 * non-null; when the producer is null or returns null, the host activity's default extras are
 * used.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

  override operator fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    if (extras != null) {
      return extras
    }
    val owner = fragment.requireActivity()
    return owner.defaultViewModelCreationExtras
  }
}
