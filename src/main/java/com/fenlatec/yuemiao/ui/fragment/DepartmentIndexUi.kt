/*
 * Holds the top-level helpers behind a department page: a rotating notice banner, link routing, a
 * mini-program launch, phone dialing, view visibility and login-result handling.
 * openDepartmentLink is the hub. It picks a target from loginType and the URL's form, and hands
 * "pages/" links through a confirm popup to launchMiniProgram. Most helpers read or write the
 * shared App.appState (user, uFrom, wxApi, prefs, loginState).
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedContent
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import app.config.ServerConfig
import app.json.JsonParser
import kotlinx.coroutines.delay
import app.navigation.AppNavigator
import app.util.IdPairState
import java.net.URLEncoder

/**
 * Builds a WeChat mini-program launch request and sends it through the shared wxApi; an empty
 * miniappAppId falls back to the fixed userName value.
 */
fun launchMiniProgram(miniappAppId: String, url: String, depaCode: String) {
    val req = WXLaunchMiniProgram.Req()
    req.userName =
        if (miniappAppId.isEmpty()) "YOUR_MINI_PROGRAM_ID" else miniappAppId // 填小程序原始id

    // The parameters are joined with "&" when the path already has a query, else with "?". For
    // example, "pages/a?x=1" with depaCode "D1" and uFrom "u" becomes
    // "pages/a?x=1&depaCode=D1&uFrom=u", and "pages/a" becomes "pages/a?depaCode=D1&uFrom=u". An
    // empty uFrom is replaced by defaultUFrom().
    if (url.contains("?")) {
        req.path =
            url + "&depaCode=$depaCode&uFrom=" + ((App.appState.uFrom.ifEmpty { App.appState.defaultUFrom() }))        ////拉起的小程序页面
    } else {
        req.path =
            url + "?depaCode=$depaCode&uFrom=" + ((App.appState.uFrom.ifEmpty { App.appState.defaultUFrom() }))        ////拉起的小程序页面
    }

    req.miniprogramType = 0// 可选打开 开发版，体验版和正式版 0 正式版，1 开发版，2 体验版
    App.appState.wxApi.sendReq(req)
}

/**
 * Shows one notice title at a time in a single-line banner, advancing every 5 seconds; the whole
 * banner is one click target.
 */
@Composable
fun showAnnouncementList(
    announcementVos: List<Notice>, onClick: () -> Unit = {}
) {
    // An empty list renders nothing and starts no timer.
    if (announcementVos.isEmpty()) return

    // Keyed on the list, so a new list restarts at its first notice.
    val index = remember(announcementVos) {
        mutableStateOf(0)
    }

    // index.value is a key, so each advance cancels and relaunches this effect, giving every title
    // a fresh 5-second wait. The index wraps after the last item; with 3 notices the order is 0,
    // 1, 2, 0.
    LaunchedEffect(key1 = announcementVos, key2 = index.value) {
        delay(5000)
        while (true) {
            index.value = if (index.value >= (announcementVos.size - 1)) 0 else index.value + 1
            delay(5000)
        }
    }
    Box(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 0.dp)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The infinite end offset stretches the gradient diagonally to the row's bottom-right
        // corner.
        Row(
            modifier = Modifier
                .height(32.dp)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(8.dp))
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(0xFFFFF6EF), Color.White
                        ), start = Offset(0f, 0f), end = Offset(
                            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY
                        ), tileMode = TileMode.Clamp
                    )
                )
                .border(1.dp, colorResource(id = R.color.theme_color_txtYellow)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.announcement_icon),
                contentDescription = null,
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.width(8.dp))
            // The old title slides up and fades out as the new one slides in from below. getOrNull
            // turns an out-of-range index into empty text rather than an exception.
            AnimatedContent(
                targetState = index.value, transitionSpec = {
                    // 从下方滑入
                    slideInVertically { height -> height } + fadeIn() togetherWith
                            // 向上方滑出
                            slideOutVertically { height -> -height } + fadeOut()
                }, label = "announcement",
                modifier = Modifier.weight(1f)
            ) { targetCount ->
                // 根据状态展示不同的内容
                Text(
                    text = announcementVos.getOrNull(targetCount)?.title ?: "",
                    color = Color(0xFFFF7E29),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = 14.sp,
                    maxLines = 1,
                    softWrap = false,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}

fun ignorePopupCancel() {
}

fun Fragment.openDepartmentLink(
    url: String,
    miniappAppId: String,
    articleId: Long,
    depaCode: String,
    subType: Int,
    loginType: Int
) {
    if (loginType == 1) { //跳转登录页
        // With no user, nothing opens; IdPairState is reset and loginState is updated to 1
        // instead.
        if (App.appState.user == null) {
            IdPairState.resetFirst()
            App.appState.loginState.update(1)
        } else {
            findNavController().navigate(
                R.id.externalWebFragment, Bundle().also {
                    val redirectUrl = ServerConfig.basePath + "index.html#/xdm/authorize?redirect_uri=" + URLEncoder.encode(
                        "$url&hospitalCode=$depaCode", "UTF-8"
                    )
                    it.putString("url", redirectUrl)
                })
        }
    } else {//无需登录跳转
        // Exact matches are tried before the prefix checks; the three lists map to types 1, 2 and
        // 3, and only the vaccine list passes subType.
        when (url) {
            "ym://department/details/vaccine/list" ->
                AppNavigator.navigateByType(depaCode, 1, subType)

            "ym://department/details/checkup/list" ->
                AppNavigator.navigateByType(depaCode, 2)

            "ym://department/details/cancer/list" ->
                AppNavigator.navigateByType(depaCode, 3)

            else -> {
                if (url.startsWith("yuemiaoApp://")) {
                    val adVo = AdVo(appLinkUrl = url, linkUrl = url)
                    AppNavigator.openAd(
                        requireContext(), adVo
                    )
                } else if (url.startsWith("pages/")) {
                    // The mini program launches only from the popup's confirm action; an exception
                    // while building or showing the popup is printed and the link is dropped.
                    try {
                        XPopup.Builder(ActivityUtils.getTopActivity())
                            .k(false)
                            .j(false)
                            .asConfirm("温馨提示",
                                "该服务将由【微信】提供，请确认是否允许跳转",
                                "不允许",
                                "允许",
                                {
                                    launchMiniProgram(miniappAppId, url, depaCode)
                                },
                                {
                                    ignorePopupCancel()
                                },
                                false,
                                R.layout.popup_confirm_dialog_layout)
                            .show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (url.startsWith("http")) {
                    findNavController().navigate(
                        R.id.externalWebFragment, Bundle().also {
                            it.putString("url", url)
                        })
                } else {
                    // A non-empty URL that matches no branch above opens nothing.
                    if (url.isEmpty()) {
                        findNavController().navigate(
                            R.id.externalWebFragment, Bundle().also {
                                it.putString(
                                    "url",
                                    ServerConfig.baseHost + "index.html#/articlesDetail?id=$articleId&isAppArticle=true&type=2"
                                )
                            })
                    }
                }
            }

        }

    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
 */
fun dialPhone(context: Context, phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:${phone}")
    context.startActivity(intent)
}

/**
 * On success, sets the Login flag, removes NewUserNotification and clears pendingLoginData. If the
 * user has a mobile number, it also stores the user JSON and token. Any other code, or a null
 * user, shows the server message in a toast.
 */
fun onLoginResult(loginResp: BaseResp<LoginResp>) {
    if (loginResp.code == "0000" && App.appState.user != null) {
        App.appState.prefs.putBoolean("Login", true)
        App.appState.prefs.remove("NewUserNotification")
        App.appState.setLoggedIn(true)
        val ui = App.appState.user!!
        App.appState.pendingLoginData = ""
        if (ui.mobile.isNotEmpty()) {
            App.appState.prefs.edit().putString("ui", JsonParser.toJson(ui)).apply()
            App.appState.prefs.edit().putString("token", App.appState.token).apply()
        }
    } else {
        showCustomToast("登录失败,${loginResp.msg}")
    }
}
