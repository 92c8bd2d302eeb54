/*
 * Shows a modal rating prompt from a Compose extension on Fragment, and formats a string template
 * with a time and a rewritten token. The dialog is shown while the shared integer flow holds 0.
 * Each of its three controls writes 1 to that flow, which hides the dialog. Each control also
 * optionally launches getCommentAlert in the given scope and sends analytics event 10063 with its
 * own label. The close icon only dismisses, the main image also calls openAppMarket, and the
 * bottom text navigates to navId.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.End
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.util.AnalyticsReporter
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.network.YueMiaoNetwork
import org.json.JSONObject

@Composable
fun Fragment.showCommentAlert(
    needCommentAlertFlow: MutableStateFlow<Int>, scope: CoroutineScope, navId: Int,
    showDialog: Boolean = true
) {
    // collectAsState recomposes this function on every flow change; any value other than 0 keeps
    // the dialog hidden.
    val needCommentAlert by needCommentAlertFlow.collectAsState()
    // Reports each time the alert becomes visible
    LaunchedEffect(key1 = needCommentAlertFlow, block = {
        snapshotFlow { needCommentAlert }.distinctUntilChanged().filter { it == 0 }.collectLatest {
            AnalyticsReporter.getInstance().sendDelayed(
                10062, JSONObject().apply {
                    put("ext1", 1)
                }
            )
        }
    })
    if (needCommentAlert == 0) {
        // The empty onDismissRequest and the disabled back and outside dismissal mean only the
        // three controls below, each writing 1 to the flow, can close the dialog.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        ) {
            Column(
                modifier = Modifier
                    .width(280.dp)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = CenterHorizontally
            ) {
                AsyncImage(
                    model = R.drawable.ic_close_grey,
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .align(End)
                        .clickable {
                            // The flow is set before the coroutine launches, so the dialog hides
                            // on the next recomposition whether or not the network call succeeds.
                            // When showDialog is false, the launched coroutine does nothing.
                            needCommentAlertFlow.value = 1
                            scope.launch {
                                if (showDialog) {
                                    YueMiaoNetwork.getService().getCommentAlert()
                                }
                            }
                            // All three controls send event 10063; only the ext1 label tells which
                            // one was tapped.
                            AnalyticsReporter
                                .getInstance()
                                .sendDelayed(10063,
                                    JSONObject().apply {
                                        put("ext1", "关闭弹窗")
                                    })
                        }
                )
                Spacer(modifier = Modifier.height(8.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = CenterHorizontally
                ) {
                    AsyncImage(
                        model = R.drawable.bg_top_comment_alert,
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        "约苗君邀请你评价",
                        style = AppFonts.typography.h6,
                        fontSize = 16.sp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        "您的反馈是我们前进的动力",
                        style = AppFonts.typography.subtitle2,
                        fontSize = 14.sp,
                        lineHeight = 24.sp,
                        color = Color(0xFF898C8F)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    AsyncImage(
                        model = R.drawable.bg_buttom_comment_alert,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // This is the same dismissal sequence as the close icon, followed
                                // by openAppMarket.
                                needCommentAlertFlow.value = 1
                                scope.launch {
                                    if (showDialog) {
                                        YueMiaoNetwork.getService().getCommentAlert()
                                    }
                                }
                                AnalyticsReporter
                                    .getInstance()
                                    .sendDelayed(10063,
                                        JSONObject().apply {
                                            put("ext1", "给个好评")
                                        })
                                // This runs directly in the click handler, right after the
                                // coroutine is launched, so it does not wait for getCommentAlert
                                // to finish.
                                openAppMarket()
                            },
                        contentScale = ContentScale.FillWidth
                    )
                    Text(
                        "吐槽一下",
                        style = AppFonts.typography.subtitle2,
                        fontSize = 14.sp,
                        lineHeight = 14.sp,
                        modifier = Modifier.clickable {
                            needCommentAlertFlow.value = 1
                            scope.launch {
                                if (showDialog) {
                                    YueMiaoNetwork.getService().getCommentAlert()
                                }
                            }
                            AnalyticsReporter
                                .getInstance()
                                .sendDelayed(10063,
                                    JSONObject().apply {
                                        put("ext1", "吐槽一下")
                                    })
                            // findNavController is resolved at click time and throws
                            // IllegalStateException if the fragment is not inside a navigation
                            // host. navigate throws IllegalArgumentException if navId is not
                            // reachable from the current destination.
                            with(findNavController()) {
                                navigate(navId)
                            }
                        },
                        color = Color(0xFFC8CACC)
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    }
}

// Makes the token URL-safe before formatting it into this template
fun String.formatUk(time: Long, uk: String): String {
    // The three replacements are applied in order, and only the trailing run of '=' is removed.
    // For example, "ab+c/d==" becomes "ab-c~d", while an '=' in the middle stays. An empty uk
    // yields an empty token.
    val token =
        uk.replace("+", "-").replace("/", "~").replace(Regex("=+$"), "")
    // The receiver is the format template: time fills its first specifier and token its second, so
    // the template must take them in that order. For example, "%d/%s" with time 5 and uk
    // "ab+c/d==" gives "5/ab-c~d".
    return format(time, token)
}
