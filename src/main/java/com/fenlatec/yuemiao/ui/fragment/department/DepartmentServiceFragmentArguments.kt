package com.fenlatec.yuemiao.ui.fragment.department

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the arguments [Bundle] of the given fragment, failing if the fragment has none.
 */
class DepartmentServiceFragmentArguments(private val fragment: Fragment) :
    Lambda<Bundle>(0), Function0<Bundle> {

    public override fun invoke(): Bundle {
        // Arguments are read on each call, not cached; an absent bundle throws instead of
        // returning null.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
