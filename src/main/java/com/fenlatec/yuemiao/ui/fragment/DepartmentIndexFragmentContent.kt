/*
 * Builds the Compose UI for a department's home screen from two flows on the fragment: the home
 * data and a single pop-up notice. Content collects both as state and shows the notice in a dialog
 * once per notice id per department, using App.readNoticeIds as the read record. It then stacks
 * optional sections in one Column: notice bar, module grid, ad banner, paged catalog services,
 * tabbed product recommendations and a health banner, each shown only when its list is non-empty.
 * Taps go back to the fragment's callbacks, and per-screen UI state lives in remembered Compose
 * state.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.fenlatec.yuemiao.App
import common.AdPosition
import common.appTypography
import app.ui.fragment.formatPrice
import kotlinx.coroutines.launch

/**
 * Holds the fragment so the composables can read its flows, department, viewModel and callbacks
 * during composition and route user actions back to it.
 */
class DepartmentIndexFragmentContent(
    private val fragment: DepartmentIndexFragment
) {
    /**
     * The opt-in is needed because rememberPagerState and HorizontalPager from accompanist pager
     * are marked experimental.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun Content() {
        //观察者： 科室详情首页mHomeVo
        val mHomeVo = fragment.homeVoFlow.collectAsState()
        //首页广告栏数据
        val mAdList = remember(mHomeVo.value) { derivedStateOf { mHomeVo.value.adList } }
        //科室详情首页公告列表数据
        val mNoticeList = remember(mHomeVo.value) { derivedStateOf { mHomeVo.value.noticeList } }
        //观察者： 科室公告
        val mNotice = fragment.noticeFlow.collectAsState()

        // This scope lets the product click handler call onProductClick inside a coroutine, and it
        // is cancelled when this composable leaves the composition.
        val scope = rememberCoroutineScope()

        // A notice id of -1L means there is no notice, so any other id goes through the read check
        // below.
        if (mNotice.value.id != -1L) {
            val hosNotice = mNotice.value
            //是否未读过该公告
            val isNoticeNew = remember(hosNotice.id) {
                // readNoticeIds keeps one notice id per department code, and remember is keyed on
                // the notice id so a new id re-runs the check. For example, with 5 stored, an
                // incoming 7 gives true and an incoming 5 gives false; with nothing stored, the
                // result is true.
                val readNoticeId = App.readNoticeIds[fragment.department.code]
                mutableStateOf(readNoticeId == null || readNoticeId != hosNotice.id)
            }
            // The id is written as soon as the flag becomes true, so the notice counts as read
            // even if the dialog is never dismissed. The remembered flag keeps the dialog open
            // across recompositions until it is dismissed. When the flag turns false, the effect
            // runs again but does nothing.
            LaunchedEffect(isNoticeNew.value) {
                //设置已读
                if (isNoticeNew.value) {
                    App.readNoticeIds[fragment.department.code] = hosNotice.id
                }
            }
            // Both an outside tap and the dialog's own callback set the flag to false, and because
            // the id was already stored, the same notice will not pop up again.
            if (isNoticeNew.value) {
                Dialog(onDismissRequest = { isNoticeNew.value = false }) {
                    NoticeDialog(notice = hosNotice, fragment = fragment) {
                        isNoticeNew.value = false
                    }
                }
            }
        }

        // Sections keep a fixed order, and each Spacer sits inside its section's guard, so an
        // empty section leaves no gap.
        Column(modifier = Modifier.fillMaxWidth()) {
            // 公告列表
            if (mNoticeList.value.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                // Tapping an item in the bar hands that notice to the fragment to show its detail.
                NoticeBar(mNoticeList.value) { notice -> fragment.showNoticeDetail(notice) }
            }
            if (mHomeVo.value.moduleList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                //基础服务列表
                FlowRow {
                    // FlowRow wraps the module items onto new lines when the row width runs out.
                    mHomeVo.value.moduleList.forEach { module -> ModuleItem(module, fragment) }
                }
            }
            //广告栏
            if (mAdList.value.isNotEmpty()) {
                Spacer(modifier = Modifier.height(16.dp))
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // A null keyword becomes an empty string before it is passed to AdBanner.
                    val key = fragment.viewModel.keyword.value ?: ""
                    // The click callback passes the same list that is displayed, plus the tapped
                    // index, so the index always refers to that list.
                    AdBanner(
                        fragment,
                        mAdList.value,
                        key,
                        AdPosition.DEPARTMENT_INDEX,
                        departmentCode = fragment.department.code
                    ) { index -> fragment.onAdClick(mAdList.value, index) }
                }
            }
            //个性化
            if (mHomeVo.value.depaCatalogServiceList.isNotEmpty()) {
                Text(
                    "个性化服务",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
                    color = colorResource(2131099727),
                    style = appTypography().regular
                )
                //个性化服务分页数据
                val mCatalogServiceGroups = remember(mHomeVo.value) {
                    // groupCatalogServices splits the flat service list into page groups, and the
                    // result is recomputed only when the home data changes.
                    derivedStateOf { groupCatalogServices(mHomeVo.value.depaCatalogServiceList) }
                }
                val pagerState = rememberPagerState()
                // There is one page per group, each drawn as a CatalogServiceGrid. The modifier is
                // built in Modifier.composed so catalogPagerModifier can use composition with
                // pagerState.
                HorizontalPager(
                    count = mCatalogServiceGroups.value.size,
                    modifier = Modifier.composed { catalogPagerModifier(pagerState) },
                    state = pagerState,
                    verticalAlignment = Alignment.Top
                ) { page ->
                    CatalogServiceGrid(mCatalogServiceGroups.value[page], fragment)
                }
                // The indicator appears only with two or more pages, because a single group has
                // nothing to page through.
                if (mCatalogServiceGroups.value.size > 1) {
                    // These arguments are positional, so their order has to match PagerIndicator's
                    // parameter list.
                    PagerIndicator(
                        pagerState,
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 8.dp, bottom = 4.dp),
                        colorResource(2131099690),
                        colorResource(2131099799),
                        12.dp,
                        4.dp,
                        12.dp,
                        4.dp,
                        0.dp,
                        RectangleShape,
                        RectangleShape
                    )
                }
            }
            if (mHomeVo.value.depaProductRecommendList.isNotEmpty()) {
                Text(
                    "热门优选",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
                    color = colorResource(2131099727),
                    style = appTypography().regular
                )
                //当前选中的推荐分类
                val selectedTab = rememberSaveable(mHomeVo.value.depaProductRecommendList) { mutableStateOf(0) }
                // selectedTab is keyed on the recommend list by rememberSaveable, so a different
                // list resets it to 0. For example, if tab 2 of 3 is selected and a new 2-tab list
                // arrives, it goes back to 0 rather than pointing past the end.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 24.dp)
                        .background(Color(335575285), RoundedCornerShape(8.dp))
                ) {
                    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            LazyRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.Transparent),
                                contentPadding = PaddingValues(horizontal = 8.dp)
                            ) {
                                // A tab is highlighted when its index equals selectedTab, and
                                // tapping it updates selectedTab, which recomposes the product
                                // list below.
                                itemsIndexed(mHomeVo.value.depaProductRecommendList) { index, recommend ->
                                    ProductRecommendTab(recommend, index == selectedTab.value) {
                                        selectedTab.value = index
                                    }
                                }
                            }
                        }
                        // This index is safe because the list is non-empty inside this branch and
                        // selectedTab is reset whenever the list changes.
                        val products = mHomeVo.value.depaProductRecommendList[selectedTab.value].products
                        Column(modifier = Modifier.padding(bottom = 8.dp)) {
                            // In each card, the bottom padding comes before the shadow so the gap
                            // sits outside the card. The white background is drawn over the
                            // shadow, and the 16dp inner padding comes last. Clicks use no ripple
                            // indication.
                            products.forEachIndexed { index, product ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 16.dp)
                                        .shadow(
                                            8.dp,
                                            RoundedCornerShape(8.dp),
                                            ambientColor = Color(335575285),
                                            spotColor = Color(335575285)
                                        )
                                        .background(Color.White, RoundedCornerShape(8.dp))
                                        .padding(16.dp)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // The tab index is read when the tap happens, so the
                                            // fragment gets the tab that was selected at that
                                            // moment together with the product's position in that
                                            // tab.
                                            scope.launch {
                                                fragment.onProductClick(product, index, selectedTab.value)
                                            }
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives the text column all the width left over
                                    // after the 12dp spacer and the 24dp trailing image.
                                    Column(modifier = Modifier.weight(1f)) {
                                        Text(
                                            product.productName,
                                            modifier = Modifier,
                                            color = colorResource(2131099727),
                                            fontSize = 16.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = appTypography().regular
                                        )
                                        //价格 + 简介
                                        val priceText = buildAnnotatedString {
                                            // The price span is pushed and popped so the
                                            // introduction style that follows does not inherit its
                                            // colour, size or weight.
                                            pushStyle(
                                                SpanStyle(
                                                    color = Color(0xFFFF5243),
                                                    fontSize = 16.sp,
                                                    fontWeight = FontWeight.Medium
                                                )
                                            )
                                            append(formatPrice(product.price))
                                            pop()
                                            pushStyle(
                                                SpanStyle(
                                                    color = Color(0xFF898C8F),
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight.Normal
                                                )
                                            )
                                            // The introduction is appended in 【】 only when it is
                                            // not blank, so a blank one leaves just the formatted
                                            // price.
                                            if (product.introduction.isNotBlank()) {
                                                append("【" + product.introduction + "】")
                                            }
                                            toAnnotatedString()
                                        }
                                        // One line with an ellipsis cuts off a long introduction
                                        // instead of making the card taller.
                                        Text(
                                            priceText,
                                            modifier = Modifier,
                                            color = colorResource(2131099727),
                                            fontSize = 16.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = appTypography().regular
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(12.dp))
                                    // The trailing image is a fixed 24dp and its model is a
                                    // resource id passed to Coil directly.
                                    AsyncImage(
                                        model = 2131231095,
                                        contentDescription = "",
                                        modifier = Modifier.size(24.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // 科室科普
            if (mHomeVo.value.listForHPHealthy.isNotEmpty()) {
                // The health section reuses AdBanner with a different AdPosition, and its taps go
                // through the same onAdClick path using listForHPHealthy.
                Text(
                    "健康科普",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 16.dp),
                    color = colorResource(2131099727),
                    style = appTypography().regular
                )
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // A null keyword becomes an empty string here too, the same as for the ad
                    // banner above.
                    val key = fragment.viewModel.keyword.value ?: ""
                    AdBanner(
                        fragment,
                        mHomeVo.value.listForHPHealthy,
                        key,
                        AdPosition.DEPARTMENT_INDEX_WIKI,
                        departmentCode = fragment.department.code
                    ) { index -> fragment.onAdClick(mHomeVo.value.listForHPHealthy, index) }
                }
            }
        }
    }

}
