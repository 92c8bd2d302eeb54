/*
 * Calls setLargeTextSize(12f) on the text1 label of a tab's custom view when the tab is selected,
 * and setSmallTextSize(12f) when it is unselected. Each selection is also reported to
 * TabTrackHelper, even for tabs with no custom view.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import autotrack.TabTrackHelper

class TabSizeListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val text = it.findViewById<TextView>(android.R.id.text1)
            text.setLargeTextSize(12f)
        }
        TabTrackHelper.trackTabSelected(this, tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            val text = it.findViewById<TextView>(android.R.id.text1)
            text.setSmallTextSize(12f)
        }
    }
}
