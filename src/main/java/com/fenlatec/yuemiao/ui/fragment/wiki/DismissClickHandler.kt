/*
 * Click handler that closes the new-user notification: it logs a close event, removes the stored
 * NewUserNotification5 flag, records the current date as hintCloseTime and hides the notification
 * view.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.databinding.NewUserNotificationBinding
import com.fenlatec.yuemiao.ui.fragment.hide
import time.CalendarDate

 internal class DismissClickHandler(
    private val binding: NewUserNotificationBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        dismissNotification(view)
    }

    fun dismissNotification(view: View) {
        EventTracker.instance.trackEvent271("新手悬浮窗", "new02", "关闭", "示例科普")
        val app = App
        app.kvStore.remove("NewUserNotification5")
        // The date is stored as text through CalendarDate's toString.
        app.kvStore.putString("hintCloseTime", CalendarDate.now().toString())
        binding.root.hide()
    }
}
