/*
 * Supplies a fragment's argument bundle on each call, failing fast with IllegalStateException when
 * no arguments were set.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
