package com.fenlatec.yuemiao.ui.fragment.other

// The page title is only shown when no title was given beforehand
internal fun WebViewFroPersonalInfoFragment.updateTitle(title: String?, pageTitle: String) {
    // Both null and empty count as no title given.
    if (title.isNullOrEmpty()) {
        getBinding().title.text = pageTitle
    }
}
