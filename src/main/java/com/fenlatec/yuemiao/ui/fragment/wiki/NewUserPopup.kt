/*
 * Shows a centred new-user welfare popup whose image is loaded from the URL in the response.
 * Tapping the image and tapping close both send a tracking event, set App.loginType and write
 * today's date under two keys plus the bean count to App.kvStore. Both paths then call
 * fragment.showNewUserGuide() and dismiss the popup. Only the image path also sets newUserTag and
 * opens LoginActivity.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import com.ycbjie.webviewlib.R
import datetime.CalendarDate
import app.mitavio.EventTracker
import utils.setOnClick

class NewUserPopup(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val fragment: WikiFragment,
    context: Context
) : CenterPopupView(context) {
    override fun onCreate() {
        // The views looked up below exist only after the base onCreate has inflated the layout
        // given by getImplLayoutId.
        super.onCreate()

        EventTracker.getInstance().trackPopupShow("新手引导福利弹窗", "new01", "约苗科普")

        // R here is the imported library class, so the image id comes from it, while the close
        // button and layout name the app's own R in full.
        findViewById<ImageView>(R.id.image).apply {
            // Coil's shared loader fetches resp.data.url asynchronously and sets the result into
            // this ImageView when it arrives.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(resp.data.url)
                    .target(this)
                    .build()
            )
            setOnClick {
                EventTracker.getInstance().trackPopupClick(
                    "新手引导福利弹窗",
                    "new01",
                    "新手引导福利弹窗",
                    "约苗科普"
                )
                // This path writes the same keys as the close path. The differences are newUserTag
                // and the LoginActivity start after dismissing.
                App.loginType = 2
                App.newUserTag = "newuser1216"
                App.kvStore.putString(
                    "NewUserNotification",
                    CalendarDate.now().toString()
                )
                App.kvStore.putString(
                    "NewUserNotification5",
                    CalendarDate.now().toString()
                )
                App.kvStore.putInt(
                    "NewUserNotificationBeanNum",
                    resp.data.beansNum
                )
                fragment.showNewUserGuide()
                dismiss()
                // requireContext throws if the fragment is no longer attached when the tap is
                // handled.
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        LoginActivity::class.java
                    )
                )
            }
        }

        findViewById<ImageView>(com.fenlatec.yuemiao.R.id.dismiss).setOnClick {
            EventTracker.getInstance().trackPopupClick(
                "新手引导福利弹窗",
                "new01",
                "关闭",
                "约苗科普"
            )
            // Closing still records the date keys and bean count, so the stored state matches the
            // image path apart from newUserTag.
            App.loginType = 2
            App.kvStore.putString(
                "NewUserNotification",
                CalendarDate.now().toString()
            )
            App.kvStore.putString(
                "NewUserNotification5",
                CalendarDate.now().toString()
            )
            App.kvStore.putInt(
                "NewUserNotificationBeanNum",
                resp.data.beansNum
            )
            fragment.showNewUserGuide()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.fenlatec.yuemiao.R.layout.new_user_guide_popup
    }
}
