/*
 * Closes the floating new-user hint: it logs the event, removes one notification key, stores
 * f_2.now() under hintCloseTime and hides the binding's root view.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.view.View
import databinding.CommunityHomeBinding
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.ui.fragment.hide
import vp.f_2

class HintCloseListener(private val binding: CommunityHomeBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        EventTracker.getInstance()
            .trackEvent("新手悬浮窗", "new02", "关闭","社区")
        // Only this key is removed, and NewUserNotification stays stored.
        App.session.kvStore.remove("NewUserNotification6")
        App.session.kvStore.putString("hintCloseTime", f_2.now().toString())
        binding.root.hide()
    }

}
