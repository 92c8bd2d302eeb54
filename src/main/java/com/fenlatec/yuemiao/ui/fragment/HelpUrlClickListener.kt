package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import app.config.ServerConfig
import app.navigation.AppNavigator

/**
 * One shared listener; the help address is fetched from ServerConfig on every click.
 */
internal val helpUrlClickListener: (View) -> Unit = {
    AppNavigator.navigate(
        R.id.publicH5Fragment,
        Bundle().apply {
            putString("url", ServerConfig.helpUrl())
        }
    )
}
