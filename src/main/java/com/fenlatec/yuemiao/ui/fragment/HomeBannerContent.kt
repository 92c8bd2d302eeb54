/*
 * Draws the home search box as a Compose row made of an inset, a search icon and the hint at
 * searchHints[index.value]. tabCarouselLoop steps index every 3 seconds and wraps it back to 0
 * after the last hint. Each time index changes, AnimatedContent slides the new hint in from the
 * right edge and the old one out to the left, with both fading. Tapping the row either asks for
 * privacy consent or opens search with the hint on screen at that moment.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.findNavController
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import extensions.noRippleClickable
import app.directions.Directions
import privacy.PrivacyHelper

/**
 * 首页顶部搜索框内容渲染器
 *
 * 管理 Compose 渲染的搜索提示区域：
 * - 展示多组搜索提示文案的轮播动画（AnimatedContent）
 * - 搜索图标 + 提示文案 + 点击跳转
 * - 点击时检查隐私弹窗状态
 *
 * @param fragment 首页 Fragment 实例，用于弹窗和读取搜索提示
 * @param view 用于查找导航控制器的 ComposeView
 * @param index 搜索提示文案的索引状态，由轮播协程驱动
 */
class HomeBannerContent(
    private val fragment: HomeFragment2,
    private val view: ComposeView,
    private val index: MutableState<Int>
) {

    /**
     * 渲染搜索框内容
     */
    @Composable
    fun renderContent() {
        // 搜索框容器：圆角背景 + 描边 + 点击事件
        Row(
            modifier = Modifier
                .height(36.dp)
                .background(color = Color.White, shape = RoundedCornerShape(18.dp))
                .border(width = 0.5.dp, color = Color(0xFFEBEBEB), shape = RoundedCornerShape(18.dp))
                .noRippleClickable {
                    // 需要隐私弹窗时先弹窗，否则带上当前提示文案跳转
                    if (PrivacyHelper.needsConsent()) {
                        // In this branch the click itself does not navigate; the dialog is shown
                        // instead.
                        fragment.showPrivacyDialog()
                    } else {
                        // The NavController is looked up from the ComposeView's place in the view
                        // hierarchy. The argument is taken from the hint showing at tap time. A
                        // hint keyed -1L passes an empty string, and any other hint passes its
                        // text; for example, key 7 with text A navigates with A.
                        view.findNavController().navigate(
                            Directions.actionToSearch(
                                fragment.searchHints[index.value]
                                    .let { keyValue ->
                                        if (keyValue.key == -1L) "" else keyValue.value
                                    })
                        )
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Gives a 12 dp inset from the rounded left edge before the icon.
            Spacer(modifier = Modifier.width(12.dp))
            // Coil takes the drawable resource id directly as its model and draws it at 16 dp.
            AsyncImage(
                model = R.drawable.search,
                contentDescription = "",
                modifier = Modifier.size(16.dp)
            )
            // Leaves an 8 dp gap between the icon and the animated hint text.
            Spacer(modifier = Modifier.width(8.dp))
            // 搜索提示文案区域，带动画过渡
            AnimatedContent(
                targetState = index.value,
                modifier = Modifier,
                transitionSpec = {
                    slideInHorizontally { it } +
                            fadeIn() togetherWith
                            slideOutHorizontally { -it } +
                            fadeOut()
                }, label = "home"
            ) {
                // 根据当前索引状态展示搜索提示文案
                Text(
                    text = fragment.searchHints[it].value,
                    color = Color(0xFFC8CACC),
                    fontSize = 14.sp
                )
            }
        }
    }
}
