/*
 * Switches the fragment's title bar by scroll offset: a negative offset shows the title and
 * settingIv over a set background, while zero or more hides them, shows settingIv1 and makes the
 * background transparent.
 */
package com.fenlatec.yuemiao.ui.fragment

internal fun headerVisibility(offset: Int, fragment: MyCenterFragment) {
    when {
        offset < 0 -> {
            fragment.binding.titleLayout.setBackgroundResource(2131100413)
            fragment.binding.title.show()
            fragment.binding.settingIv.show()
            fragment.binding.settingIv1.hide()
        }

        else -> {
            fragment.binding.title.hide()
            fragment.binding.settingIv.hide()
            fragment.binding.settingIv1.show()
            fragment.binding.titleLayout.setBackgroundResource(android.R.color.transparent)
        }
    }
}
