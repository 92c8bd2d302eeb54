package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with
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
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import c9.e_2
import com.app.hubert.guide.core.a_2
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import fonts.appFontFamily
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nav.AppDirections
import theme.AppTheme
import app.mitavio.EventTracker
import util.onClick

class HomeFragment2 : NormalFragment() {

    /**
     * Guide overlay for new users. It records an exposure when bound and wires the "not needed"
     * and "next" buttons.
     */
    internal class NewUserGuideOverlay(
        private val fragment: Fragment,
        relativeX: Int
    ) : e_2(R.layout.view_new_user_overlay, Gravity.BOTTOM, relativeX) {

        override fun e(view: View?, controller: a_2?) {
            super.e(view, controller)
            EventTracker.getInstance().trackExposure("新手引导疫苗", "new04", "首页")
            val dismissGuide = view?.findViewById<TextView>(R.id.tvDismissGuide)
            dismissGuide?.onClick {
                EventTracker.getInstance().trackClick("新手引导疫苗", "new04", "我不需要", "首页")
                // The dismissal request runs in the fragment's lifecycle scope and is not awaited,
                // so it is cancelled if the fragment is destroyed and runs alongside the
                // navigation below.
                fragment.lifecycleScope.launch {
                    App.yueMiaoService.dismissHomeGuide()
                }
                controller?.l()
                // The jump target depends on App.jumpType. For type 1, App.jumpUrl must hold a
                // numeric id, because toLong() throws on anything else.
                when (App.jumpType) {
                    1 -> {
                        val directions = AppDirections.actionToDetail("", App.jumpUrl.toLong())
                        fragment.findNavController().navigate(directions)
                    }
                    2 -> {
                        val navController = fragment.findNavController()
                        // Pops back to the start destination but keeps it, saving the state of the
                        // popped entries. It restores any saved state for the target and avoids
                        // stacking a duplicate copy of it on top.
                        navController.navigate(R.id.addUser, Bundle(), navOptions {
                            launchSingleTop = true
                            restoreState = true
                            popUpTo(navController.graph.findStartDestination().id) {
                                inclusive = false
                                saveState = true
                            }
                        })
                    }
                    3 -> {
                        val navController = fragment.findNavController()
                        // The web view reads its address from the "url" argument.
                        navController.navigate(R.id.webViewFragment, Bundle().apply {
                            putString("url", App.jumpUrl)
                        })
                    }
                    4 -> {
                        val navController = fragment.findNavController()
                        navController.navigate(R.id.injectionReservationSelectUserFragment,
                            Bundle(), navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    inclusive = false
                                    saveState = true
                                }
                            })
                    }
                    5 -> {
                        val navController = fragment.findNavController()
                        navController.navigate(R.id.selectUserFragment,
                            Bundle(), navOptions {
                                launchSingleTop = true
                                restoreState = true
                                popUpTo(navController.graph.findStartDestination().id) {
                                    inclusive = false
                                    saveState = true
                                }
                            })
                    }
                    else -> {}
                }
            }
            val next = view?.findViewById<TextView>(R.id.tvNext)
            next?.onClick {
                EventTracker.getInstance().trackClick("新手引导疫苗", "new04", "下一步", "首页")
                controller?.q(1)
            }
        }
    }

    /**
     * 渲染通知内容
     */
    @OptIn(ExperimentalAnimationApi::class)
    private fun showAnnouncementList(composeView: ComposeView, list: List<HomeHeader2.Announcement>) {
        // The list must be non-empty, because its size is used as a modulus and list[index] is
        // read on every composition.
        composeView.setContent {
            AppTheme {
                var index by remember { mutableStateOf(0) }
                // Keying on index restarts the effect after every change, so each announcement
                // gets its own full 3000 ms. Keying on list restarts the timer when a new list is
                // passed in.
                LaunchedEffect(list, index) {
                    // rotate to the next announcement
                    delay(3000)
                    // Wraps around. With 3 items, index goes 0, 1, 2, 0, and so on.
                    index = (index + 1) % list.size
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .clickable { onAnnouncementClick(list[index]) }
                ) {
                    Row(
                        modifier = Modifier
                            .height(32.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                Brush.linearGradient(
                                    listOf(
                                        Color(0xFFFFF6EF),
                                        Color.White
                                    ),
                                    start = Offset(0f, 0f),
                                    end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
                                    tileMode = TileMode.Clamp
                                )
                            )
                            .border(1.dp, colorResource(id = R.color.announcement_border)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_announcement),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        AnimatedContent(
                            targetState = index,
                            modifier = Modifier.weight(1f),
                            transitionSpec = {
                                slideInVertically { height -> height } with slideOutVertically { height -> -height }
                            },
                            label = "announcement"
                        ) {
                            Text(
                                list[index].title,
                                color = Color(0xFFFF7E29),
                                fontSize = 12.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.W500,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                lineHeight = 14.sp,
                            )
                        }
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
            }
        }
    }
}
