/*
 * Switches the header between two looks based on index. A negative index shows the title and
 * settingIv on the theme color. Any other value hides both, shows settingIv1 and makes the
 * background transparent.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.R

internal class VisibilityUpdater(
    private val index: Int,
    private val fragment: MyCenterFragment
) {
    fun update() {
        if (index < 0) fragment.binding.apply {
            constraintLayout7.setBackgroundResource(R.color.theme_primary)
            title.show()
            settingIv.show()
            settingIv1.hide()
        } else fragment.binding.apply {
            title.hide()
            settingIv.hide()
            settingIv1.show()
            constraintLayout7.setBackgroundResource(android.R.color.transparent)
        }
    }
}
