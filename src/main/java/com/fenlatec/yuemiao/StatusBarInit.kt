package com.fenlatec.yuemiao

import androidx.fragment.app.Fragment
import statusbar.statusBar

/** A screen drawn under a transparent status bar with dark icons (its header adds the bar's padding). */
fun Fragment.initStatusBar() {
    activity?.statusBar {
        statusBarTextDark = true
        useTransparentStatusBar = true
    }
}
