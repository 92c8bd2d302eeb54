/*
 * Hands out a fragment's arguments Bundle on each call, throwing IllegalStateException if the
 * fragment has none.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider<T : Fragment>(val fragment: T) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
