package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App

/**
 * Runs the view model's readNotice(null) and getChildRegions(true), then loadDataOf, only when
 * f9.f_2.a returns non-null for pageTag.
 */
private suspend fun communityInitCoroutine(fragment: CommunityHomeFragment){
    App.isTutorialShown().retryCount
    if (f9.f_2.a(fragment.pageTag) != null) {
        fragment.requireViewModel().readNotice(null)
        fragment.requireViewModel().getChildRegions(true)
        fragment.loadDataOf()
    }
}
