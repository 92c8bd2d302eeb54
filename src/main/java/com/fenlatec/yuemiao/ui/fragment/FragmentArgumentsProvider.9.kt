package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
  * Supplies the Fragment's [arguments], failing when it has none.
  */
class FragmentArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {
    /**
     * Fails fast with IllegalStateException, so callers always receive a non-null Bundle.
     */
    override fun invoke() =
        fragment.arguments ?: throw IllegalStateException(
            "Fragment ${fragment}" + " has null arguments"
        )
}
