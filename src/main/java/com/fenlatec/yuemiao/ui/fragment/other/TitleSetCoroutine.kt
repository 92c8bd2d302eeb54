/*
 * Replaces the title text, but a null or empty title leaves it unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal fun WebViewFroPersonalInfoFragment.setTitle(title: String?) {
    if (!title.isNullOrEmpty()) {
        getBinding().title.text = title
    }
}
