/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsGetter(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
