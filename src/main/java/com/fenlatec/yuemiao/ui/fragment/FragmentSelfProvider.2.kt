/*
 * A zero-argument function returning the same wrapped Fragment on every call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.fragment.app.Fragment

/**
  * Supplies the Fragment itself.
  */
class FragmentSelfProvider(private val fragment:Fragment):()->Fragment{
  override fun invoke(): Fragment {
    return fragment
  }


}
