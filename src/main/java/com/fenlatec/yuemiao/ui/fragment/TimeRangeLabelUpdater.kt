/*
 * Shows the relation of the property whose code equals index; if no property matches, null is
 * passed to setText.
 */
package com.fenlatec.yuemiao.ui.fragment

class TimeRangeLabelUpdater(private val fragment: SubListFragment) {

    operator fun invoke(index: Int) {
        fragment.binding.timeRangeText.setText(fragment.properties.find { it.code == index }?.relation)
    }
}
