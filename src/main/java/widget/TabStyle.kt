package widget

import com.google.android.material.tabs.TabLayout

/** The app's tab strip: scrollable tabs from the start edge, without the tap ripple. */
fun TabLayout.setupStyle() {
    tabMode = TabLayout.MODE_SCROLLABLE
    tabGravity = TabLayout.GRAVITY_START
    tabRippleColor = null
}
