/*
 * Switches the top header between its scrolled look and its resting look, based on a vertical
 * offset taken at construction. The change takes effect only when update is called.
 */
package com.fenlatec.yuemiao.ui.fragment

/**
 * 根据纵向偏移切换顶部标题与设置图标的显示。
 *
 * 偏移小于 0 时设置头部背景色，显示 title 与 settingIv，隐藏 settingIv1；
 * 否则隐藏 title 与 settingIv，显示 settingIv1，并让头部背景透明。
 */
internal class HeaderVisibilityUpdater(
    private val verticalOffset: Int,
    private val fragment: MyCenterFragment
) {

    fun update() {
        // Only a negative offset counts as scrolled. Zero and positive offsets both give the
        // transparent header with settingIv1 shown.
        if (verticalOffset < 0) {
            fragment.binding.header.setBackgroundResource(2131100431)
            fragment.binding.title.show()
            fragment.binding.settingIv.show()
            fragment.binding.settingIv1.hide()
        } else {
            fragment.binding.title.hide()
            fragment.binding.settingIv.hide()
            fragment.binding.settingIv1.show()
            fragment.binding.header.setBackgroundResource(android.R.color.transparent)
        }
    }
}
