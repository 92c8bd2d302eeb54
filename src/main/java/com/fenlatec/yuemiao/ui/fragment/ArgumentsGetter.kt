package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's arguments, failing if none were set.
class ArgumentsGetter(val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Read on every call, so arguments set after construction are seen.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
