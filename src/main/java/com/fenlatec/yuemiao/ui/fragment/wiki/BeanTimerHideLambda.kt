/*
 * Hides the whole bean-time panel of the fragment's binding when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.ui.fragment.hide

class BeanTimerHideLambda(private val fragment: WikiFragment) :
    () -> Unit {
    override fun invoke() {
        hide(fragment.bindingOf().beanTime.root)
    }
}
