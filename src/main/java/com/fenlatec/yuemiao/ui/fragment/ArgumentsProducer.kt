/*
 * Supplies a fragment's arguments Bundle lazily, throwing when none were set.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProducer(private val fragment: Fragment) : Function0<Bundle> {
    /**
     * Reads arguments on each call, so later-set arguments are seen.
     */
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
}
