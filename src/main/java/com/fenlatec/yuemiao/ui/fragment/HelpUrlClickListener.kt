package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import config.UrlConfig
import navigation.GlobalNavigator

/**
 * One shared listener; the help address is fetched from UrlConfig on every click.
 */
internal val helpUrlClickListener: (View) -> Unit = {
    GlobalNavigator.navigate(
        R.id.publicH5Fragment,
        Bundle().apply {
            putString("url", UrlConfig.helpUrl())
        }
    )
}
