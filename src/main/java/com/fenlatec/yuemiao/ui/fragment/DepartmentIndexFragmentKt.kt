/*
 * Helpers for a department index screen: they handle a login result, open the phone dialer, toggle
 * View visibility, route link clicks from a Fragment, and draw a rotating announcement banner. For
 * the routing, handleLinkClick chooses a target from the URL string. Fixed in-app schemes go to
 * navigation destinations or handleAdClick, and "pages/" paths go to a WeChat mini program once
 * the user confirms in a popup. "http" links and empty links open webViewFragment.
 * showAnnouncementList advances its shown index on a timer and animates each change with
 * AnnouncementTransition.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.LoginResp
import com.fenlatec.yuemiao.network.bean.Notice
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import common.handleAdClick
import app.config.ServerConfig
import app.directions.Directions
import json.toJson
import kotlinx.coroutines.delay

@Deprecated("a repeat of onLoginResult in DepartmentIndexUi.kt, which is built", level = DeprecationLevel.HIDDEN)
fun onLoginResult(loginResp: BaseResp<LoginResp>) {
    // The success branch needs both a response code equal to the string checked here and a
    // non-null App.uiConfig; otherwise the failure toast is shown.
    if (loginResp.code == "0000" && App.uiConfig != null) {
        App.kvStore.r("Login", true)
        App.kvStore.remove("NewUserNotification")
        App.setLoggedIn(true)
        val ui = App.uiConfig!!
        // The pending login info is cleared only on success, so a failed attempt keeps it.
        App.pendingLoginInfo = ""
        // The UI config and token are persisted only when the config carries a mobile number. Each
        // value is written through its own edit, which is applied on its own.
        if (ui.mobile.isNotEmpty()) {
            App.kvStore.edit().putString("ui", toJson(ui)).apply()
            App.kvStore.edit().putString("token", App.authToken).apply()
        }
    } else {
        // The server's msg is appended to the toast text, so an empty msg leaves only the prefix
        // and comma.
        showToast("登录失败,${loginResp.msg}")
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
 */
fun callPhone(context: Context, phone: String) {
    val intent =
        Intent(Intent.ACTION_DIAL)
    // The number goes into the "tel:" URI as given, with no check of its format.
    intent.data = Uri.parse("tel:$phone")
    context.startActivity(intent)
}

@Deprecated("a repeat of View.hide in DepartmentIndexUi.kt, which is built", level = DeprecationLevel.HIDDEN)
fun View.hide() {
    visibility = View.GONE
}

@Deprecated("a repeat of View.show in DepartmentIndexUi.kt, which is built", level = DeprecationLevel.HIDDEN)
fun View.show() {
    visibility = View.VISIBLE
}

fun Fragment.handleLinkClick(url: String, miniappAppId: String, jumpBackAdId: Long, depaCode: String, serviceType: Int) {
    when (url) {
        "ym://department/details/vaccine/list" -> {
            // The first argument selects the service list (1, 2 or 3 across these branches), and
            // only this vaccine branch also passes serviceType.
            findNavController()
                .navigate(Directions.departmentServiceAction(1, depaCode, serviceType))
        }
        "ym://department/details/checkup/list" -> {
            findNavController()
                .navigate(Directions.departmentServiceAction(2, depaCode))
        }
        "ym://department/details/cancer/list" -> {
            findNavController()
                .navigate(Directions.departmentServiceAction(3, depaCode))
        }
        else -> {
            if (url.startsWith("yuemiaoApp://")) {
                // The URL is wrapped in an AdVo as its appLinkUrl so the shared ad handler can
                // route it.
                handleAdClick(findNavController(), AdVo(appLinkUrl = url))
            } else if (url.startsWith("pages/")) {
                // Any exception while building or showing the popup is printed, and no dialog or
                // navigation follows.
                try {
                    // The popup is attached to the current top activity rather than to this
                    // fragment's own host.
                    val activity = ActivityUtils.getTopActivity()
                    XPopup.Builder(activity)
                        .k(false)
                        .j(false)
                        .asConfirm("温馨提示",
                            "该服务将由【微信】提供，请确认是否允许跳转",
                            "不允许",
                            "允许",
                            {
                                // The confirm button launches the mini program, and the cancel
                                // button runs doNothing.
                                launchMiniProgram(miniappAppId, url, depaCode)
                            },
                            ::doNothing,
                            false, R.layout.mypopup_confirm)
                        .G()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (url.startsWith("http")) {
                // The full URL is passed to webViewFragment under the "url" key.
                findNavController().navigate(R.id.webViewFragment, Bundle().apply {
                    putString("url", url)
                })
            } else if (url.isEmpty()) {
                // Without a link, open the article by its id
                findNavController()
                    .navigate(R.id.webViewFragment, Bundle().apply {
                        // With jumpBackAdId 42 this builds basePath +
                        // "index.html#/articlesDetail?id=42&isAppArticle=true&type=2".
                        putString(
                            "url",
                            "${ServerConfig.basePath}index.html#/articlesDetail?id=$jumpBackAdId" +
                                    "&isAppArticle=true&type=2"
                        )
                    })
            }
        }
    }
}

@Deprecated("a repeat of launchMiniProgram in DepartmentIndexUi.kt, which is built", level = DeprecationLevel.HIDDEN)
private fun launchMiniProgram(
    miniappAppId: String,
    url: String,
    depaCode: String
) {
    // The request names the target mini program and its page path, then is sent through App.wxApi.
    val req = WXLaunchMiniProgram.Req()
    // An empty miniappAppId falls back to the literal string shown here.
    req.userName = if (miniappAppId.isEmpty()) "MINIPROGRAM_ORIGINAL_ID" else miniappAppId // 填小程序原始id
    // The separator depends on whether the path already has a query. "pages/a?x=1" becomes
    // "pages/a?x=1&depaCode=D&uFrom=S", while "pages/a" becomes "pages/a?depaCode=D&uFrom=S".
    // uFrom is App.source when it is non-empty, and App.channelCode otherwise.
    if (url.contains("?"))
        req.path =
            "${url}&depaCode=${depaCode}&uFrom=${if (App.source.isNotEmpty()) App.source else App.channelCode}" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    else
        req.path =
            "${url}?depaCode=${depaCode}&uFrom=${if (App.source.isNotEmpty()) App.source else App.channelCode}" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    // The request always targets the release build type.
    req.miniprogramType =
        WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
    App.wxApi.sendReq(req)
}

/**
 * Serves as the no-op cancel callback for the confirm popup.
 */
private fun doNothing() {}


@Deprecated("a repeat of showAnnouncementList in DepartmentIndexUi.kt, which is built", level = DeprecationLevel.HIDDEN)
@Composable
fun showAnnouncementList(
    announcementVos: List<Notice>,
    onClick: () -> Unit = { },
) {
    // An empty list renders nothing and starts no timer.
    if (announcementVos.isNotEmpty()) {
        // The remember is keyed on the list, so a new list resets the index to 0.
        var index by remember(announcementVos) { mutableStateOf(0) }
        // The effect is keyed on index, so each change cancels it and starts a fresh 5-second
        // wait. In practice the loop advances the index once per restart.
        LaunchedEffect(announcementVos, index) {
            while (true) {
                delay(5000)
                // The index wraps to the start after the last item. With 3 notices the order is 0,
                // 1, 2, 0.
                index = if (index >= announcementVos.size - 1) {
                    0
                } else {
                    index + 1
                }
            }
        } // 自动切换列表
        // The whole banner is one click target, and onClick is not told which notice was showing.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 0.dp)
                .clickable {
                    onClick()
                }
        ) {
            // The gradient's infinite end offset stretches it to the row's bottom-right corner,
            // blending from light orange to white.
            Row(
                modifier = Modifier
                    .height(32.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        Brush.linearGradient(
                            listOf(Color(0xFFFFF6EF), Color.White),
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                            tileMode = TileMode.Clamp
                        )
                    )
                    .border(1.dp, colorResource(id = R.color.text_white)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                // Color.Unspecified leaves the icon's own colours untinted.
                Icon(
                    painter = painterResource(id = R.mipmap.icon_trumpet),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(8.dp))

                // 具体的文案变化
                AnimatedContent(
                    targetState = index,
                    modifier = Modifier.weight(1f),
                    transitionSpec = AnnouncementTransition,
                    label = "announcement"
                ) { shownIndex ->
                    // text of announcement
                    Text(
                        text = announcementVos.getOrNull(shownIndex)?.title.orEmpty(),
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily(),
                        color = Color(0xFFFF7E29),
                        maxLines = 1,
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis
                    )

                }
                // The trailing gap keeps an ellipsized title away from the right border.
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

/**
 * 新公告从下方滑入并淡入，旧公告向上滑出并淡出
 */
private val AnnouncementTransition: AnimatedContentTransitionScope<Int>.() -> ContentTransform = {
    slideInVertically { it } + fadeIn() togetherWith
            slideOutVertically { -it } + fadeOut()
}
