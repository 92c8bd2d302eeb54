/*
 * Shows an account-assets screen before account deletion. It lists the orders, health beans,
 * coupons and community posts the user would lose, and lets them go back or continue to the logout
 * destination. The fragment hosts a ComposeView whose content loads two responses from the
 * activity-scoped HomeViewModel through produceState. The screen therefore first composes with
 * default-constructed objects and recomposes as each suspend call returns. Each of the four cards
 * appears only when its counts in the property response are above zero. The lifecycle overrides
 * pass each callback to FragmentLifecycleHook after the framework's own handling.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PropertyResp
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.network.bean.UgcPostInit
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.view.YueMiaoBtnView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import image.Icon
import app.lottery.clickableItem
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook
import app.settings.PageTitle

/**
 * Carries the same title text that the composable header draws at the top of the screen.
 */
@PageTitle(title = "账号资产")
class UserPropertyFragment : Fragment() {

    /**
     * Scoped to the hosting activity rather than this fragment, so the same HomeViewModel instance
     * is shared with other fragments of that activity and outlives this fragment's view. Both
     * produceState producers below call into it.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {

        }
    }

    /**
     * Builds the whole UI in code, with no inflated layout. A new ComposeView is created each time
     * the view is created, so all screen state lives in its composition and none is kept in
     * fragment fields between view recreations.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent() {
                // The producer runs once when this content enters composition. Because no keys are
                // passed, recomposition does not rerun it, but disposing and recreating the
                // ComposeView (for example after returning from the back stack) starts a fresh
                // request. Until getUserProperty returns, every card condition below is evaluated
                // against the default-constructed PropertyResp.
                val propertyResp by produceState(
                    initialValue = PropertyResp(),
                    producer = {
                        value = viewModel.getUserProperty()
                    }
                )
                // This value is read only inside the posts card's click handler, so its arrival
                // does not trigger a recomposition. The delegated read happens at tap time: a tap
                // after the request finishes uses the loaded userRoot, while a tap before it uses
                // whatever the default UgcPostInit holds.
                val ugcPostInit by produceState(
                    initialValue = UgcPostInit(),
                    producer = {
                        value = viewModel.getUgcPostInit()
                    }
                )
                // Children of this Box are stacked in declaration order. The gradient header is
                // drawn first and the content Column is laid over it, both anchored at the
                // top-left.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0xFFF6FAFF)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Height follows width at a 375:190 ratio; for example, a 360dp-wide screen
                    // gives 360 × 190 / 375 = 182.4dp. The gradient's last stop equals the outer
                    // Box background, so the header fades into the page without a visible edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(375f / 190f)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(Color(0xFFCAE4FF), Color(0xFFF6FAFF))
                                )
                            )
                    )
                    // Fills the full height below the status bar inset. That fixed height is what
                    // lets the weighted Spacer near the end push the button row down to the
                    // bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding(),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The back icon and the title overlap in one Box, so the full-width,
                        // center-aligned title is centered on the whole screen width rather than
                        // in the space to the right of the icon.
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The padding comes before clickableItem in the chain, so the padding
                            // sits outside whatever area clickableItem attaches to.
                            Image(
                                painter = painterResource(id = R.drawable.ic_nav_back),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 12.dp)
                                    .clickableItem {
                                        // Pops to the previous destination; this is the same
                                        // action as the back button in the bottom row.
                                        this@UserPropertyFragment.findNavController()
                                            .navigateUp()
                                    }
                            )
                            // Setting lineHeight equal to fontSize keeps the text box to a single
                            // 16sp line, so the header height is set by the padded icon.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.Center),
                                text = "账号资产",
                                color = Color(0xFF1A2129),
                                fontWeight = FontWeight(500),
                                fontFamily = fontFamily,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp,
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        // Read during composition from the interceptor's cache rather than from
                        // observable state, so a later change to the user info does not redraw
                        // this line by itself. If it returns null or has no nickname, the
                        // greeting is shown without a name.
                        val userInfo: UI? = App.getUserInfo()
                        // Centered across the full width. A missing nickname leaves the comma
                        // directly after the salutation.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = "亲爱的${userInfo?.nickName ?: ""}，感谢您使用约苗",
                            color = Color(0xFF1A2129),
                            fontFamily = fontFamily,
                            fontWeight = FontWeight(500),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The SpanStyle color and weight override the Text's own color and weight
                        // only for the appended warning phrase; the leading part keeps the grey
                        // 13sp styling given below.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = buildAnnotatedString {
                                append("注销账号后，以下信息将被")
                                withStyle(
                                    SpanStyle(
                                        color = Color(0xFFFF443D),
                                        fontWeight = FontWeight(500)
                                    )
                                ) {
                                    append("删除且无法恢复")
                                }
                            },
                            color = Color(0xFF86909C),
                            fontFamily = fontFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp,
                        )
                        // Each visible card also adds its own 12dp Spacer, so the first card sits
                        // 18 + 12 = 30dp below the subtitle. If no card is visible, only these
                        // 18dp remain.
                        Spacer(modifier = Modifier.height(18.dp))

                        // Shown when either count is positive, and both numbers are always
                        // printed. For example, orderCount 0 with familyCount 2 still shows the
                        // card, with 0 in the order-count slot.
                        if (propertyResp.orderCount > 0 || propertyResp.familyCount > 0) {
                            Spacer(modifier = Modifier.height(12.dp))
                            // The modifier order sets the layout: the outer 20dp padding acts as a
                            // margin, then clip and a white background form the card, then
                            // clickableItem, then the inner padding. The tap area therefore covers
                            // the rounded white card including its inner padding, but not the side
                            // margins. The same chain is repeated for all four cards.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White)
                                    .clickableItem {
                                        // Resolves R.id.toMyAppointment from the current
                                        // destination. NavController.navigate throws
                                        // IllegalArgumentException if that id cannot be reached
                                        // from where the controller currently is.
                                        findNavController().navigate(R.id.toMyAppointment)
                                    }
                                    .padding(horizontal = 12.dp, vertical = 14.dp),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                // SpaceBetween pushes the icon-and-label group to the start and
                                // the arrow icon to the far end of the card's width.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        // Icon is called positionally here: a drawable id, an
                                        // empty description, then a 22dp size modifier.
                                        Icon(
                                            R.drawable.ic_appointment_order,
                                            "",
                                            Modifier.size(22.dp)
                                        )
                                        Spacer(modifier = Modifier.width(6.dp))
                                        Text(
                                            text = "预约单信息",
                                            color = Color(0xFF1A2129),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = fontFamily,
                                            fontSize = 16.sp
                                        )
                                    }
                                    // The trailing arrow uses the same drawable and 20dp size in
                                    // all four cards.
                                    Icon(
                                        R.drawable.ic_nav_back_45,
                                        "",
                                        Modifier.size(20.dp)
                                    )
                                }
                                Spacer(modifier = Modifier.height(10.dp))
                                // The counts are inserted with toString, with no digit grouping or
                                // singular/plural handling. Only the numbers carry the blue
                                // medium-weight span.
                                Text(
                                    text = buildAnnotatedString {
                                        append("你在约苗共预约了")
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFF137EF0),
                                                fontWeight = FontWeight.Medium
                                            )
                                        ) {
                                            append(propertyResp.orderCount.toString())
                                        }
                                        append("次疫苗/健康体检，为")
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFF137EF0),
                                                fontWeight = FontWeight.Medium
                                            )
                                        ) {
                                            append(propertyResp.familyCount.toString())
                                        }
                                        append("位家人守护着健康")
                                    },
                                    color = Color(0xFF86909C),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                )
                            }
                        }
                        // Shown only when the bean count is positive; a zero count from the
                        // default or loaded response hides the card entirely.
                        if (propertyResp.healthBeansCount > 0) {
                            Spacer(modifier = Modifier.height(12.dp))
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White)
                                    .clickableItem {
                                        // Opens an in-app page through App.startPageAddToken,
                                        // passing the fragment's context, a fixed path and a
                                        // title. The four boolean arguments follow the same
                                        // pattern as the coupon and posts cards, so only the path
                                        // and title differ between them.
                                        App.startPageAddToken(requireContext(), "https://h5.example/#/healthBeans", false, false, false, false, "健康豆")
                                    }
                                    .padding(horizontal = 12.dp, vertical = 14.dp),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        Icon(
                                            R.drawable.healthbean_icon,
                                            "",
                                            Modifier.size(22.dp)
                                        )
                                        Spacer(modifier = Modifier.width(6.dp))
                                        Text(
                                            text = "健康豆",
                                            color = Color(0xFF1A2129),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = fontFamily,
                                            fontSize = 16.sp
                                        )
                                    }
                                    Icon(
                                        R.drawable.ic_nav_back_45,
                                        "",
                                        Modifier.size(20.dp)
                                    )
                                }
                                Spacer(modifier = Modifier.height(10.dp))
                                // The sentence reads as the fixed prefix, the bean count in the
                                // highlighted span, then the fixed suffix; nothing here limits the
                                // count's length, so a long number simply wraps the line.
                                Text(
                                    text = buildAnnotatedString {
                                        append("你还有")
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFF137EF0),
                                                fontWeight = FontWeight.Medium
                                            )
                                        ) {
                                            append(propertyResp.healthBeansCount.toString())
                                        }
                                        append("健康豆未使用，彻底清零前，点击查看可兑商品")
                                    },
                                    color = Color(0xFF86909C),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                )
                            }
                        }

                        // The check uses the raw stored value, before the division by 100 below.
                        // Any positive amount, however small, shows the card.
                        if (propertyResp.couponValue > 0) {
                            Spacer(modifier = Modifier.height(12.dp))
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White)
                                    .clickableItem {
                                        // Same call shape as the health-beans card; only the path
                                        // and the "优惠券" title passed as the last argument change.
                                        App.startPageAddToken(requireContext(), "https://h5.example/#/vouchers", false, false, false, false, "优惠券")
                                    }
                                    .padding(horizontal = 12.dp, vertical = 14.dp),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        Icon(
                                            R.drawable.icon_voucher,
                                            "",
                                            Modifier.size(22.dp)
                                        )
                                        Spacer(modifier = Modifier.width(6.dp))
                                        Text(
                                            text = "优惠券",
                                            color = Color(0xFF1A2129),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = fontFamily,
                                            fontSize = 16.sp
                                        )
                                    }
                                    Icon(
                                        R.drawable.ic_nav_back_45,
                                        "",
                                        Modifier.size(20.dp)
                                    )
                                }
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(
                                    text = buildAnnotatedString {
                                        append("你还有价值")
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFF137EF0),
                                                fontWeight = FontWeight.Medium
                                            )
                                        ) {
                                            // The stored value is divided by 100.0 to get the
                                            // amount shown before "元". Because the divisor is a
                                            // Double, the division keeps fractions even if
                                            // couponValue is an integer type. For example, 1250
                                            // becomes 12.5, which is passed to formatPrice(2), and
                                            // the result's toString is appended.
                                            append((propertyResp.couponValue.div(100.0)).formatPrice(2).toString())
                                        }
                                        append("元优惠券未使用，弃用账户将永久失效，点击立即查看")
                                    },
                                    color = Color(0xFF86909C),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                )
                            }
                        }

                        // Shown when either the post count or the comment count is positive. It
                        // does not wait for ugcPostInit, so this card can be visible and tappable
                        // before that request has returned.
                        if (propertyResp.postCount > 0 || propertyResp.commentCount > 0) {
                            Spacer(modifier = Modifier.height(12.dp))
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White)
                                    .clickableItem {
                                        // The URL is built at tap time by appending a fixed path
                                        // to ugcPostInit.userRoot, so it reflects whatever value
                                        // that State holds at the moment of the tap.
                                        App.startPageAddToken(
                                            requireContext(),
                                            "${ugcPostInit.userRoot}/ugc/#/pages/mine-shequ/theme",
                                            false,
                                            false,
                                            false,
                                            false,
                                            "社区帖子"
                                        )
                                    }
                                    .padding(horizontal = 12.dp, vertical = 14.dp),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Start
                                    ) {
                                        Icon(
                                            R.drawable.ic_post_publish,
                                            "",
                                            Modifier.size(22.dp)
                                        )
                                        Spacer(modifier = Modifier.width(6.dp))
                                        Text(
                                            text = "社区帖子",
                                            color = Color(0xFF1A2129),
                                            fontWeight = FontWeight.Medium,
                                            fontFamily = fontFamily,
                                            fontSize = 16.sp
                                        )
                                    }
                                    Icon(
                                        R.drawable.ic_nav_back_45,
                                        "",
                                        Modifier.size(20.dp)
                                    )
                                }
                                Spacer(modifier = Modifier.height(10.dp))
                                // Same two-number highlighting as the order card, with the post
                                // count first and the comment count second.
                                Text(
                                    text = buildAnnotatedString {
                                        append("你在社区发布了")
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFF137EF0),
                                                fontWeight = FontWeight.Medium
                                            )
                                        ) {
                                            append(propertyResp.postCount.toString())
                                        }
                                        append("篇帖子，")
                                        withStyle(
                                            SpanStyle(
                                                color = Color(0xFF137EF0),
                                                fontWeight = FontWeight.Medium
                                            )
                                        ) {
                                            append(propertyResp.commentCount.toString())
                                        }
                                        append("条评论。你的文字都在创造社群价值！")
                                    },
                                    color = Color(0xFF86909C),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = fontFamily,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                )
                            }
                        }

                        // Absorbs whatever height is left in the full-height Column, which places
                        // the button row at the bottom of the screen.
                        Spacer(Modifier.weight(1f))
                        // Both children carry weight(1f) with a fixed 12dp gap, so they split the
                        // remaining width equally. For example, on a 360dp screen: 360 − 32
                        // padding − 12 gap = 316, giving 158dp each.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The trailing lambda is the button's click handler; it leaves the
                            // screen the same way as the top-left back icon.
                            YueMiaoBtnView(
                                btnText = "返回",
                                contentPadding = PaddingValues(vertical = 16.dp),
                                shape = RoundedCornerShape(8.dp),
                                modifier = Modifier.weight(1f),
                            ) {
                                this@UserPropertyFragment.findNavController().navigateUp()
                            }

                            Spacer(modifier = Modifier.width(12.dp))

                            // A plain Text acts as the confirm button. Because clickableItem is
                            // placed before the border and padding, the whole bordered 16dp-padded
                            // box is the tap area.
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .clickableItem {
                                        // Returns the NavDirections for the logout action declared
                                        // for this destination, so the action name must stay in
                                        // step with the navigation graph.
                                        val directions =
                                            UserPropertyFragmentDirections.toAccountLogout()
                                        findNavController().navigate(directions)
                                    }
                                    .border(
                                        width = 0.5.dp,
                                        color = Color(0xFFEBEBEB),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(vertical = 16.dp),
                                text = "确认",
                                color = Color(0xFF1A2129),
                                fontWeight = FontWeight.Normal,
                                fontFamily = fontFamily,
                                fontSize = 16.sp,
                                textAlign = TextAlign.Center,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when a FragmentTransaction hides or shows this fragment, not when it is added or
     * replaced. The hook receives the new hidden flag after super has run.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    /**
     * Paired with onResume below. In both, super runs first, so the hook sees the fragment already
     * in its new lifecycle state.
     */
    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    /**
     * Runs after onCreateView has returned, so the view passed to the hook is the ComposeView
     * built above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * The flag is passed straight through to the hook after super stores it; this method is only
     * called when a host such as an older pager adapter sets the hint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
