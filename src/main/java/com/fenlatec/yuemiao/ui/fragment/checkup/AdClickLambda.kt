/*
 * Handles a tap on one ad in the checkup banner. It opens the ad through AdRouter, then reports
 * the click to AdNavigator with the checkup position, the current click tag and the ad's index.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView

import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.AdNavigator

import common.AdPosition
import common.AdRouter

import g0.i2_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import y3.c0_2

/**
 * 广告区：点击广告后跳转，并按广告在列表中的位置上报。
 */
class AdClickLambda(
    private val view: ComposeView,
    private val fragment: CheckUoCenterFragment,
    private val ads: i2_2<List<AdVo>>
) : Lambda<Unit>(1), Function1<AdVo, Unit> {
    override fun invoke(it: AdVo) {
        AdRouter.open(c0_2.a(view), it)
        val fragment = fragment
        val position = AdPosition.APP_CHECKUP_INDEX
        // A null tag is sent as an empty string. indexOf returns -1 if the ad is no longer in the
        // current list, and the first match for duplicate ads.
        val tag = CheckUoCenterFragment.viewModelOf(fragment).adClickTag().f() as String?
        AdNavigator.handleAdClick(
            fragment,
            position,
            it,
            tag ?: "",
            CheckupCenterContent.readAdList(ads).indexOf(it),
            null,
            16,
            null
        )
    }
}
