/*
 * On click, it logs the tracking event and calls addAfterCompleteGuidance() in a coroutine on the
 * fragment's lifecycleScope. A positive result is stored in currentPage before q(2) is called on
 * the guide controller. Null, zero or negative data, or a failed response, shows a message and
 * calls l().
 */
package com.fenlatec.yuemiao.ui.fragment

import app.mitavio.EventTracker
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.app.hubert.guide.core.Controller
import com.fenlatec.yuemiao.App
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * currentPage is a shared IntRef, so the value written inside the coroutine reaches whoever holds
 * the same ref.
 */
class NextStepClickListener(val fragment: HomeFragment2, private val guideController: Controller, val currentPage: Ref.IntRef) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.getInstance().trackEvent("新手引导两癌体检","new05","下一步","首页")
        fragment.lifecycleScope.launch {
            val resp = App.session.yueMiaoService.addAfterCompleteGuidance()
            if (resp.ok) {
                if (resp.data != null && resp.data!! > 0) {
                    if (resp.data!! > 0) {
                        currentPage.element = resp.data!!
                        guideController.q(2)
                    }
                } else {
                    showMessage("${"活动已下线"}")
                    guideController.l()
                }
            } else {
                showMessage(resp.msg)
                guideController.l()
            }
        }
    }
}
