package com.fenlatec.yuemiao.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import app.navigation.AppNavigator
import app.network.YueMiaoNetwork
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AppNotificationDTO
import com.fenlatec.yuemiao.network.bean.ReadedRequest
import com.fenlatec.yuemiao.network.bean.VaccineGuide
import com.fenlatec.yuemiao.ui.fragment.ServiceNoticeType
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.StateHolder

class HomeActivity : ComponentActivity() {

    private fun navigateToFamilyManage(activity: HomeActivity) {
        activity.navController2.navigate(R.id.actionRoot_to_family)
    }

    private fun showAdultNotice(activity: HomeActivity) {
        with(App) {
            // A null UI or a pop that is not exactly true skips the dialog.
            if (currentUi()?.pop != true) return
            XPopup.Builder(activity)
                .k(false)
                .j(false)
                .asConfirm(
                    "温馨提示",
                    "检测到您账号中的“本人”信息未满14周岁，请前往 [家庭成员管理] 完善监护人信息",
                    "",
                    "确定", {
                        navigateToFamilyManage(activity)
                    }, {
                    }, true, R.layout.xpopup_double1
                ).F()
        }
    }

    private fun showCommunityBubbleFromMenu(activity: HomeActivity) {
        activity.navController2.navigate(R.id.acitonRoot_to_community)
    }

    private fun onMallGuideEnabled(enabled: Boolean) {
        with(App) {
            // The guide shows only when neither settings key is set. Otherwise, enabled with a
            // current UI leads to the community screen.
            if (!settings().getBoolean("showMallGuide2", false)
                && !settings().getBoolean(
                    "showMallGuide",
                    false
                )
                && enabled
                && !zl.f.U().r(zl.f.X(2025, 4, 30))
            ) {
                showMallGuideIfNeeded()
                homeViewModel.mallGuideEvent().tryEmit(false)
            } else if (enabled && currentUi() != null) {
                showCommunityBubbleFromMenu(this@HomeActivity)
                homeViewModel.mallGuideEvent().tryEmit(false)
            }
        }
    }

    private fun launchJump(
        lifecycleScope: CoroutineScope,
        noticeId: Ref.IntRef,
        type: Ref.ObjectRef<String>,
        activity: HomeActivity,
        state: StateHolder,
        id: Ref.IntRef
    ) = lifecycleScope.launch {
        // Arguments are reordered here: noticeId becomes the detail id and id becomes the notice
        // type.
        openNotificationJump(noticeId, type, activity, state, id)
    }

    private fun launchMarkRead(
        lifecycleScope: CoroutineScope,
        id: Ref.IntRef,
        dto: AppNotificationDTO
    ) = lifecycleScope.launch {
        try {
            // Integer division drops the remainder, e.g. an id.element of 12345 sends 12.
            val requestBody = ReadedRequest(id.element / 1000, dto.noticeId)
            YueMiaoNetwork.getService().markNotificationRead(requestBody)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun openNotificationJump(
        id: Ref.IntRef,
        type: Ref.ObjectRef<String>,
        activity: HomeActivity,
        state: StateHolder,
        noticeType: Ref.IntRef
    ) {
        // 传入type
        val body = YueMiaoNetwork.getService().getAppNotificationDetail(id.element, type.element)
        // Nothing navigates when the request fails or has no data. Only body.msg is shown.
        if (!body.ok || body.data == null) {
            showToast(body.msg)
            return
        }
        val data = body.data as AppNotificationDTO


        // 处理跳转链接
        if (!data.jumpUrl.isNullOrEmpty()) {
            // Matching is case-sensitive, so both spellings of each in-app prefix are listed. Any
            // other non-empty URL, whatever its scheme, opens in the web fragment instead.
            if (!data.jumpUrl!!.startsWith("yuemiaoApp://ymh5", ignoreCase = false)
                && !data.jumpUrl!!.startsWith("yuemiaoapp://ymh5", ignoreCase = false)
                && !data.jumpUrl!!.startsWith("yuemiaoapp://app", ignoreCase = false)
                && !data.jumpUrl!!.startsWith("yuemiaoApp://app", ignoreCase = false)
            ) {
                // 走WEB跳转
                state.index = R.id.web_fragment
                val bundle = Bundle()
                bundle.putString("url", data.jumpUrl)
                state.bundle = bundle

                activity.navController2.navigate(state.index, state.bundle)
            } else {
                try {
                    if (data.jumpUrl!!.startsWith("yuemiaoApp://app", ignoreCase = false)) {
                        data.jumpUrl = data.jumpUrl!!.replace("yuemiaoApp://app", "yuemiaoapp://app")
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.jumpUrl))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast("链接错误，无法跳转")
                }
            }
        } else {
            // 根据类型判断，是否自动跳转
            if (noticeType.element == ServiceNoticeType.FU_WU_TONG_ZHI_1044.code) {

                // 则根据objectId直接跳转
                val guideBody =
                    YueMiaoNetwork.getService().getVaccineGuide(data.objectId)
                if (guideBody.ok && guideBody.data != null) {
                    val guide = guideBody.data as VaccineGuide
                    val bundle = Bundle()
                    bundle.putString("title", guide.title)
                    bundle.putString("content", guide.content)
                    AppNavigator.openWebFragment(R.id.web_fragment, bundle)
                } else {
                    showToast(guideBody.msg)
                }
            } else {
                // This path does not set state.index or state.bundle, so it navigates to whatever
                // the caller left in state.
                activity.navController2.navigate(state.index, state.bundle)
            }
        }
    }

}
