/*
 * Shows a custom notification popup that slides in from the top over whichever activity is on top,
 * building it inside an EventLauncher.launch block. The popup's btnJoin button calls n on the
 * popup and then hands the content string to the caller's callback. Separately, a Handler calls n
 * again after 3000 ms, so the click path and the timer path can both run for the same popup.
 */
package app.notice

import android.os.Handler
import android.view.View
import app.util.EventLauncher
import app.util.setClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.CommunityNotificationMsgPopup

fun showNotification(
    navigationData: String,
    content: String,
    notificationType: Int,
    clickClok: (String) -> Unit
) {
    // The top activity is read once, before the launch block. If it is null, no popup is built and
    // the callback never runs.
    val activity = ActivityUtils.getTopActivity()
    EventLauncher.launch {
        if (null != activity) {
            val popupView = XPopup.Builder(activity)
                .o(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .m(false)
                .r(true)
                .k(false)
                .asCustom(
                    CommunityNotificationMsgPopup(
                        activity,
                        navigationData,
                        content,
                        notificationType
                    )
                ).F()


            // The popup's layout must contain R.id.btnJoin, because the result is held as a
            // non-null View.
            val joinButton: View = popupView.getRootView().findViewById(R.id.btnJoin)
            joinButton.setClickListener {
                popupView.n()
                // The callback receives content, not navigationData.
                clickClok.invoke(content)
            }
            // 在3秒后关闭弹窗
            Handler().postDelayed({ popupView.n() }, 3000)
        }
    }
}
