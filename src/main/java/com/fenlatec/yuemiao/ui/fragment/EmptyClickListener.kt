/*
 * Click callback for a View that ignores the tap, with one shared instance.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View

// 简单的空实现监听器
class EmptyClickListener : (View) -> Unit {
    override fun invoke(view: View) {}

    companion object {
        val instance = EmptyClickListener()
    }
}
