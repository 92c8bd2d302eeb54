package com.fenlatec.yuemiao.ui.fragment

import app.navigation.AppNavigator
import com.fenlatec.yuemiao.network.bean.AdVo

/**
 * Opens an ad: a mini-program ad (forward type 20) offers to open the mini program; any other ad
 * runs [action], which opens its app or web link.
 */
fun runAdAction(ad: AdVo, action: () -> Unit) {
    if (AppNavigator.isMiniProgramJump(ad)) AppNavigator.showMiniProgramDialog(ad) else action()
}
