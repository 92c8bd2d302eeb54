/*
 * Shows the new-user welfare popup and tracks its exposure and clicks. Tapping the image re-checks
 * the server. If the offer is still open, it records the new-user tag and step, saves the close
 * time and bean count, shows the floating widget and opens login. If the offer is gone, it clears
 * the saved time and shows a toast. Closing the popup saves the same time and bean count and shows
 * the floating widget without login.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeAdVo
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.fenlatec.yuemiao.ui.activity.LoginActivity
import kotlinx.coroutines.launch
import app.mitavio.EventTracker
import util.onClick

class NewUserPopupView(
    private val vo: HomeAdVo,
    private val fragment: HomeFragment2,
    context: Context
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // 新手引导福利弹窗埋点
        EventTracker.getInstance().trackPopupExposure("新手引导福利弹窗", "new01", "首页")

        if (vo.grouped) {
            show(findViewById<TextView>(R.id.grouped))
        }

        findViewById<ImageView>(R.id.image).apply {
            load(vo.imageUrl)

            // 点击图片，查询新手引导弹窗状态
            onClick {
                // 新手引导福利弹窗埋点：点击图片
                EventTracker.getInstance().trackPopupClick("新手引导福利弹窗", "new01", "新手引导福利弹窗", "首页")
                // Runs the request in the popup's own lifecycleScope with the same guide params
                // that newUserPopupCheck sends.
                this@NewUserPopupView.lifecycleScope.launch {
                    val params = App.getGuideParams()
                    val result = App.getYueMiaoService().getNewUserGuidePopUp(0, params[0], params[1])
                    val newUserPopupResp: NewUserGuidePopUpResp? = result.data
                    if (result.ok) {
                        // A null body or isClose 1 counts as offline. Any value other than 0 and 1
                        // matches neither branch, so nothing happens and the popup stays open.
                        if (newUserPopupResp != null && newUserPopupResp.isClose != 1) {
                            // isClose:0
                            if (newUserPopupResp.isClose == 0) {
                                App.setNewUserTag("newuser1216")
                                fragment.guideType = 1
                                App.setNewUserStep(0)

                                // Stores vp.f_2.now() as a string under NewUserNotification; the
                                // bean count comes from this popup's vo, not the response.
                                App.kvStore.putString("NewUserNotification", vp.f_2.now().toString())
                                App.kvStore.putInt("NewUserNotificationBeanNum", vo.beansNum)

                                fragment.showNewUserFloating()
                                dismiss()

                                // 跳转 登录页
                                fragment.startActivity(Intent(fragment.requireContext(), LoginActivity::class.java))
                            }
                        } else {
                            // 没有数据或isClose:1
                            App.kvStore.remove("NewUserNotification")
                            dismiss()
                            toast("活动已下线")
                        }
                    } else {
                        // A failed request leaves the popup open and shows the server message.
                        toast(result.msg)
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.dismiss).apply {
            onClick {
                // 新手引导福利弹窗埋点：关闭
                EventTracker.getInstance().trackPopupClick("新手引导福利弹窗", "new01", "关闭", "首页")

                // Resets the step to 0 as the accept path does, but sets no tag or guideType and
                // does not open login.
                App.setNewUserStep(0)

                // 存储弹框关闭日期
                App.kvStore.putString("NewUserNotification", vp.f_2.now().toString())
                App.kvStore.putInt("NewUserNotificationBeanNum", vo.beansNum)

                fragment.showNewUserFloating()
                dismiss()
            }
        }
    }

    override fun getImplLayoutId() = R.layout.lay_center_popup_ad
}
