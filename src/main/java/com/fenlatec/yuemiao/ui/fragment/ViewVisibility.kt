package com.fenlatec.yuemiao.ui.fragment

import android.view.View

/**
 * Visibility switches: show makes a view VISIBLE, hide INVISIBLE (keeps its space), gone GONE.
 */
object ViewVisibility {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }
}
