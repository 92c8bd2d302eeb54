/*
 * Fetches the user's posting status and branches on the ban end time from the response. A failed
 * or empty response shows its message and stops; otherwise the response is kept in the home view
 * model. A value of -1 shows a ban notice, a past time starts draft restore and attachment
 * loading, and a future time shows a notice plus a countdown held in the fragment's uploadJob.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancelAndJoin
import app.network.YueMiaoNetwork
import app.ui.util.countDownCoroutines
import app.ui.util.toDateTime
import org.threeten.bp.Duration

object BanStatusChecker {
    suspend fun check(f: PostEditFragment) {
        val resp = YueMiaoNetwork.getService().getUserInit()
        if (!resp.ok || resp.data == null) {
            resp.msg.showToast()
            return
        }
        f.homeViewModel.ugcPostInit = resp
        when {
            // Checked first because -1 is also at or before the current time and would otherwise
            // fall into the next branch.
            resp.data!!.forbiddenEndTime == -1L -> {
                PostEditFragment.setLoadingOf(f, false)
                XPopup.Builder(f.context)
                    .k(false)
                    .asConfirm(" ",
                        "很抱歉，您的发帖、评论权限已被封",
                        null, "知道了", { popBackAfterBan(f) }, { popBackAfterNotice(f) },
                        true,
                        R.layout.yuemiao_confirm_popup)
                    .F()
            }

            resp.data!!.forbiddenEndTime <= System.currentTimeMillis() -> {
                PostEditFragment.setLoadingOf(f, true)
                // The two coroutines start independently, so their relative order is not fixed;
                // each waits until the fragment lifecycle is at least CREATED.
                f.lifecycleScope.launchWhenCreated { DraftRestoreCoroutine(f).invokeSuspend() }
                f.lifecycleScope.launchWhenCreated { AttachmentsFetchCoroutine(f)() }
            }

            resp.data!!.forbiddenEndTime > System.currentTimeMillis() -> {
                PostEditFragment.setLoadingOf(f, false)
                f.popupView = XPopup.Builder(f.context)
                    .k(false)
                    .asConfirm(" ",
                        "您的发帖、评论权限将在后解封",
                        null, "知道了", { popBackAfterTimedBan(f) }, { popBackAfterTimedNotice(f) },
                        true,
                        R.layout.yuemiao_confirm_popup)
                    .F()

                val bannedEndTime = resp.data!!.forbiddenEndTime
                val textLeft = Ref.ObjectRef<String>()
                textLeft.element = ""
                // If the converted times are 90 seconds apart, r.seconds is 90, the count handed
                // to the countdown.
                val r = Duration.between(
                    System.currentTimeMillis().toDateTime(),
                    bannedEndTime.toDateTime())
                val opt1 = CountdownTickAction(textLeft, f)
                val opt2 = ShowFinishPopupAction(f)
                // Any active job in uploadJob is cancelled and awaited before being replaced, so
                // this path never leaves two countdowns running.
                if (f.uploadJob?.isActive == true) {
                    f.uploadJob?.cancelAndJoin()
                }
                f.uploadJob = countDownCoroutines(r.seconds, opt1, opt2, f.lifecycleScope)
            }
        }
    }

    private fun popBackAfterBan(f: PostEditFragment) {
        f.findNavController().popBackStack()
    }

    private fun popBackAfterNotice(f: PostEditFragment) {
        f.findNavController().popBackStack()
    }

    private fun popBackAfterTimedBan(f: PostEditFragment) {
        f.findNavController().popBackStack()
    }

    private fun popBackAfterTimedNotice(f: PostEditFragment) {
        f.findNavController().popBackStack()
    }
}
