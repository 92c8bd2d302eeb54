package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?:
            throw IllegalStateException("Fragment $fragment has null arguments")
}
