/*
 * Shared click listener that opens publicH5Fragment at the help address, which is read from
 * ServerConfig again on every click.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import com.fenlatec.yuemiao.R
import app.config.ServerConfig
import app.navigation.AppNavigator

internal val helpUrlClickListenerAlt: (View) -> Unit = {
    AppNavigator.navigate(
        R.id.publicH5Fragment,
        Bundle().apply {
            putString("url", ServerConfig.helpUrl())
        }
    )
}
