/*
 * A click handler that accepts any view and does nothing with it.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.view.View

object EmptyViewClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        // do nothing
    }
}
