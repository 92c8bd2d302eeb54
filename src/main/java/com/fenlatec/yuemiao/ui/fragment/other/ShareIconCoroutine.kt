package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import app.util.setClickListener
import com.fenlatec.yuemiao.R

internal fun WebViewFroPersonalInfoFragment.showShareIcon() {
    // Icon "more" gets its own image, every other icon the default share image
    if (getMenuShareParams().icon.contains("more")) {
        // contains is a substring test, so any icon containing "more" takes this branch.
        getBinding().share.setImageResource(R.drawable.ic_fenxiang)
    } else {
        getBinding().share.setImageResource(R.drawable.ic_shushure)
    }

    // Show and click event
    getBinding().share.visibility = View.VISIBLE
    getBinding().share.setClickListener(ShareClickListener(this))
}
