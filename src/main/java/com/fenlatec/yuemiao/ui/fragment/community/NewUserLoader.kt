/*
 * Collects login events, and cancels the running CommunityInitCoroutine handler whenever a newer
 * event arrives.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

suspend fun loadNewUser(fragment: CommunityHomeFragment) {
    App.session.loginEvents
        .collectLatest(CommunityInitCoroutine(fragment))
}
