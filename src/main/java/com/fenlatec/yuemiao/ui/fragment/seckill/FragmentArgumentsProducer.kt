/*
 * Supplies the fragment's arguments Bundle lazily, throwing IllegalStateException when none were
 * set instead of returning null.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val fm = fragment.arguments
        if (fm == null) {
            throw IllegalStateException("Fragment " + fragment + " has null arguments")
        } else {
            return fm
        }
    }
}
