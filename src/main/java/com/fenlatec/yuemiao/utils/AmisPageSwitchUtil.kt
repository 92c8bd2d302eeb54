package com.fenlatec.yuemiao.utils

import app.navigation.AppNavigator

/** Opens a link of an ad or page switch (app scheme or web page) through the app's navigator. */
object AmisPageSwitchUtil {
    fun switchOtherPage(url: String) {
        if (url.isNotEmpty()) AppNavigator.openUrl(url)
    }
}
