/*
 * Closes the home overlay on click: it logs a tracking event, stores today's date under
 * hintCloseTime in the session store, then hides the overlay root.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.view.View
import binding.HomeOverlayBinding
import com.fenlatec.yuemiao.App
import time.CalendarDate

class FloatingWindowCloseListener(binding:HomeOverlayBinding) : View.OnClickListener{
    private val binding = binding
    override fun onClick(v: View) {
        EventTracker.getInstance().trackEvent("新手悬浮窗","new02","关闭","首页")
        App.session.kvStore.put("hintCloseTime", CalendarDate.now().toString())
        binding.root.hide()
    }
}
