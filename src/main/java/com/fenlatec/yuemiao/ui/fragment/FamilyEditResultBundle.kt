/*
 * Writes and reads the single "changed" flag of a family-edit result bundle; a bundle without the
 * key reads as false.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf

object FamilyEditResultBundle {
    fun createBundle(changed: Boolean = true): Bundle = bundleOf(
        "changed" to changed
    )

    fun isChanged(bundle: Bundle): Boolean {
        return bundle.getBoolean("changed", false)
    }
}
