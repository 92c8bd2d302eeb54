/*
 * Loads the user's posting status when the post editor opens and decides whether editing is
 * allowed. If forbiddenEndTime is -1, a dialog appears whose buttons only navigate back. If the
 * end time has already passed, editing is enabled and draft restore and topic loading start as
 * separate coroutines. If the end time is still ahead, a dialog is kept in popupView and a
 * countdown starts. Its finish action, ViewReadyAction, sets privacyAgreed back to true and
 * dismisses through PopupDismissCoroutine.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.seckill.toDateTime
import com.fenlatec.yuemiao.ui.fragment.toast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancelAndJoin
import timer.countDown

class PostInitCoroutine(private val fragment: PostEditFragment) {
    suspend fun invokeSuspend() {
        fragment.run {
            val resp = App.app().getUserInit()
            if (resp.ok && resp.data != null) {
                // The response is stored in the shared view model before any branching, so it is
                // kept even when posting is blocked.
                communityViewModel.setPostInitResp(resp)

                val ugcPostInit = resp.data!!
                val forbiddenEndTime = ugcPostInit.forbiddenEndTime
                if (forbiddenEndTime == -1L) {
                    privacyAgreed = false
                    XPopup.Builder(context).k(false).let {
                        it.asConfirm(
                            " ", "很抱歉，您的发帖、评论权限已被封", null, "知道了", {
                                r5.d_2.a(fragment).navigateUp()
                            }, {
                                r5.d_2.a(fragment).navigateUp()
                            }, true, R.layout.common_popup
                        )
                    }.G()
                } else if (forbiddenEndTime <= System.currentTimeMillis()) {
                    privacyAgreed = true
                    // 恢复之前没有发布的帖子
                    lifecycleScope.launchWhenCreated { DraftRestoreCoroutine(fragment).invokeSuspend() }
                    lifecycleScope.launchWhenCreated { TopicLoadCoroutine(fragment).invokeSuspend() }
                } else if (forbiddenEndTime > System.currentTimeMillis()) {
                    privacyAgreed = false
                    // Only this dialog is kept in popupView, so PopupDismissCoroutine can reach it
                    // later; the dialog in the -1 branch is not kept.
                    popupView = XPopup.Builder(context)
                        .k(false)
                        .asConfirm(" ", "您的发帖、评论权限将在后解封", null, "知道了", {
                            r5.d_2.a(fragment).navigateUp()
                        }, {
                            r5.d_2.a(fragment).navigateUp()
                        }, true, R.layout.common_popup)
                        .G()

                    val endTime: Long = forbiddenEndTime
                    // A mutable holder that starts empty and is shared by reference with
                    // CountdownTickAction.
                    val time = Ref.ObjectRef<String>()
                    time.element = ""
                    val endDateTime = endTime.toDateTime()
                    val betweenTime = vp.d_2.between(System.currentTimeMillis().toDateTime(), endDateTime)
                    val tickAction = CountdownTickAction(time, this@run)
                    val finishAction = ViewReadyAction(this@run)
                    // 先停止仍在运行的倒计时
                    if (countDownJob != null) {
                        if (countDownJob?.isActive == true) {
                            countDownJob?.cancelAndJoin()
                        }
                    }
                    // The job is kept in countDownJob so the next call can find it and stop it.
                    countDownJob = countDown(betweenTime.seconds, tickAction, finishAction, lifecycleScope)
                }
            } else {
                // On failure privacyAgreed is left as it was and no coroutine is started.
                resp.msg.toast()
            }
        }
    }
}
