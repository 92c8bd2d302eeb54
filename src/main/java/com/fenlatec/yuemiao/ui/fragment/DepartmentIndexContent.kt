/*
 * Renders a department home screen in Compose from state flows that the owning fragment exposes.
 * The invoke method collects the department home data, the notice, the hospital catalog and the
 * science outreach flows. It derives module lists from the home data and stacks the results top to
 * bottom: a one-time notice dialog, a notice carousel, and a card with up to four large service
 * icons above a row of smaller tool icons. Two paged carousels with dot indicators follow. The
 * only state kept outside the composition is App.shownNoticeIds, keyed by department code, which
 * remembers which notice has already popped up.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HPHomeVo
import com.fenlatec.yuemiao.view.HorizontalPagerIndicator

import modifier.customClickable

/**
 * Holds no state of its own; every value comes from the fragment's flows and args, so one instance
 * can be invoked on each recomposition.
 */
class DepartmentIndexContent(private val fragment: DepartmentIndexFragment) {

    /**
     * Declared as operator invoke, so a caller can use an instance like a composable function
     * call; it must run inside a composition because it collects flows and remembers state.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        // Each emission of departmentHomeFlow triggers a recomposition here, and the derived lists
        // below are keyed on this value.
        val departmentHomeV2Vo by fragment.departmentHomeFlow.collectAsState()

        // Every derived list below uses remember keyed on departmentHomeV2Vo, so a new home object
        // rebuilds the derivedStateOf. The same object reuses the cached result across
        // recompositions.
        val contentDepaTopServiceModuleList by remember(departmentHomeV2Vo) {
            derivedStateOf {
                departmentHomeV2Vo.waistAdList
            }
        }

        // This list feeds the top carousel; when it is empty, the carousel and its spacer are
        // skipped.
        val contentDepaCarouselModuleList by remember(departmentHomeV2Vo) {
            derivedStateOf { departmentHomeV2Vo.noticeList }
        }

        // Notice data comes from its own flow, separate from the home data, so the dialog can
        // appear before or after the module lists.
        val noticeList by fragment.noticeFlow.collectAsState()
        val scope = rememberCoroutineScope()

        val contentDepaServiceModuleList by remember(departmentHomeV2Vo) {
            derivedStateOf {
                departmentHomeV2VoHospitalServiceModules(departmentHomeV2Vo)
            }
        }

        val contentHealthyToolModuleList by remember(departmentHomeV2Vo) {
            derivedStateOf {
                departmentHomeV2VoHealthyToolModules(departmentHomeV2Vo)
            }
        }

        val contentActivityModuleList by remember(departmentHomeV2Vo) {
            derivedStateOf {
                departmentHomeV2VoActivityToolModules(departmentHomeV2Vo)
            }
        }

        //SECTION: 科室目录服务
        val departmentCatalogServices by remember(departmentHomeV2Vo) {
            derivedStateOf {
                departmentHomeV2Vo.depaCatalogServices
            }
        }

        // Keyed on the three source lists, so a change in any one of them rebuilds the merged
        // list. The order is health tools, then activity modules, then catalog services converted
        // to modules; the small icon row relies on this order.
        val listHealthyToolModules by remember(
            contentHealthyToolModuleList,
            contentActivityModuleList,
            departmentCatalogServices,
        ) {
            derivedStateOf {
                contentHealthyToolModuleList + contentActivityModuleList + departmentCatalogServices.map {
                    departmentCatalogServiceVoToModule(
                        it
                    )
                }
            }
        }

        // Both carousel flows are collected here, at the top of invoke, so the pager sections
        // below read plain lists.
        val departmentHospitalCatalogResult by fragment.hospitalCatalogFlow.collectAsState()
        val departmentScienceOutreachResp by fragment.scienceOutreachFlow.collectAsState()

        // An id of -1 marks "no notice", and the whole dialog block is skipped. The remembered
        // flag below is then never created.
        if (noticeList.id != -1L) {
            val currentNotice = noticeList
            // The remember has no key, so the initial decision is made once per entry into this
            // block. The dialog is shown unless App.shownNoticeIds already holds this notice id
            // for the current department code. For example, a saved id of 7 and a current id of 7
            // start hidden.
            var showNoticeDialog by remember {
                var isNoticeShowed = true
                App.shownNoticeIds[fragment.args.departmentCode]?.let { saveNoticeId ->
                    if (saveNoticeId == currentNotice.id) {
                        isNoticeShowed = false
                    }
                }
                mutableStateOf(isNoticeShowed)
            }

            // Runs again whenever the flag flips. When the dialog is showing, it stores the notice
            // id under the department code, so the next time this block enters composition with
            // the same notice, the dialog starts hidden.
            LaunchedEffect(key1 = showNoticeDialog) {

                //弹出窗口后将弹窗id记录下来
                if (showNoticeDialog) {
                    App.shownNoticeIds[fragment.args.departmentCode] = currentNotice.id
                }
            }

            if (showNoticeDialog) {

                // Dismissing sets the flag to false, which removes the Dialog on the next
                // recomposition. The saved id stays, so the notice does not pop up again for this
                // department.
                Dialog(onDismissRequest = { showNoticeDialog = false }) {
                    NoticeCardContent(
                        notice = currentNotice,
                        shouldDisplay = showNoticeDialog,
                        fragment = fragment,
                        noticeList = noticeList
                    )
                }
            }
        }

        // The outer column paints the light grey page background. Each section below adds its own
        // 12dp top spacer only when it renders, so empty sections leave no gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFF7F8F9))
        ) {

            if (contentDepaCarouselModuleList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                // Carousel items are routed through a NoticeListNavigation built from the
                // fragment.
                ModuleRouter(
                    list = contentDepaCarouselModuleList,
                    callback = NoticeListNavigation(fragment = fragment)
                )
            }


            // The white rounded card appears if either icon group has content. Each group inside
            // it checks its own list again.
            if (contentDepaServiceModuleList.isNotEmpty() || listHealthyToolModules.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .background(
                            colorResource(id = R.color.white),
                            RoundedCornerShape(12.dp)
                        )
                        .padding(top = 12.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //MODULE 4个大图标展示
                    if (contentDepaServiceModuleList.isNotEmpty()) {
                        // The row width is a fraction of the card, min(size, 4) / 4. Each child
                        // has weight 1, so every icon keeps a quarter of the full width whatever
                        // the count. With 2 modules, the row fills half the card and each icon
                        // gets 25% of it.
                        Row(
                            modifier = Modifier.fillMaxWidth(1f * minOf(contentDepaServiceModuleList.size, 4) / 4f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            // Only the first four service modules are drawn. The index passed to
                            // module_click is the position within these four.
                            contentDepaServiceModuleList.take(4).forEachIndexed { index, it ->
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(88.dp)
                                        .customClickable {
                                            module_click(
                                                it,
                                                index,
                                                fragment
                                            )
                                        },
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // No placeholder or error painter is set here, unlike the
                                    // small icons, so an empty or failed URL leaves the 48dp box
                                    // blank.
                                    AsyncImage(
                                        model = it.imageUrl,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(48.dp)
                                            .clip(RoundedCornerShape(8.dp)), // 添加圆角效果
                                        contentScale = ContentScale.Fit,
                                    )
                                    Spacer(modifier = Modifier.height(8.dp))
                                    Text(
                                        text = it.moduleName,
                                        color = colorResource(id = R.color.tertiary_text_color),
                                        fontSize = 14.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                }
                            }
                        }
                    }

                    //MODULE 5个小图标展示
                    if (listHealthyToolModules.isNotEmpty()) {
                        // The six-dp gap separates the small row from the large icons; it is added
                        // even when the large row is absent.
                        Spacer(modifier = Modifier.height(6.dp))
                        // 超出时只显示前4个，并追加“更多服务”入口
                        val healthToolModuleList =
                            if (contentDepaServiceModuleList.size <= 4 && listHealthyToolModules.size <= 5) {
                                listHealthyToolModules
                            } else {
                                listHealthyToolModules.take(4) +
                                    HPHomeVo.Module(
                                        modulationUrl = fragment.args
                                            .departmentCode,
                                        id = -1L,
                                        type = -1,
                                        moduleName = "更多服务",
                                        imageUrl = ""
                                    )
                            }
                        // Same width rule as the large row but with five slots. Three items fill 3
                        // / 5 = 60% of the card, keeping each icon at a fifth of the width. The
                        // coercion caps the fraction at 1.
                        Row(
                            modifier = Modifier.fillMaxWidth(1f * healthToolModuleList.size.coerceAtMost(5) / 5f),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            healthToolModuleList.forEachIndexed { index, it ->
                                Column(
                                    modifier = Modifier
                                        .weight(1f)
                                        .height(56.dp)
                                        .customClickable {
                                            module_click(
                                                it,
                                                index,
                                                fragment
                                            )
                                        },
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The placeholder painter also covers the synthetic "more"
                                    // entry, whose imageUrl is empty.
                                    AsyncImage(
                                        model = it.imageUrl,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .size(40.dp)
                                            .clip(RoundedCornerShape(8.dp)), // 添加圆角效果
                                        placeholder = painterResource(id = R.drawable.box_placeholder),
                                        error = painterResource(id = R.drawable.box_placeholder),
                                        contentScale = ContentScale.Fit,
                                    )
                                    Text(
                                        text = it.moduleName,
                                        color = colorResource(id = R.color.tertiary_text_color),
                                        fontSize = 12.sp,
                                        lineHeight = 16.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }

                }
            }

            // The pager section exists only for a non-empty catalog, so pageCount is never zero
            // when the state is created.
            if (departmentHospitalCatalogResult.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                // pageCount is a lambda that reads the current list, so the pager follows size
                // changes without a new state object.
                val pagerState = rememberPagerState(pageCount = { departmentHospitalCatalogResult.size })

                // If a new emission is shorter than the page being shown, this jumps back to page
                // 0. For example, if page 3 is shown and the list drops to 2 items, page 3 no
                // longer exists.
                LaunchedEffect(departmentHospitalCatalogResult, pagerState) {
                    if (pagerState.currentPage >= departmentHospitalCatalogResult.size) {
                        pagerState.scrollToPage(0)
                    }
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // getOrNull guards the frame between a list shrinking and the reset effect
                    // running; an out-of-range page draws nothing.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) { page ->
                        departmentHospitalCatalogResult.getOrNull(page)?.let {
                            ActivityPagerItem(
                                departmentHospitalCatalog = it,
                                fragment = fragment
                            )
                        }
                    }
                    // Dots appear only for two or more pages. They are overlaid at the bottom
                    // centre of the pager in the Box, with a wider white dot for the current page.
                    if (departmentHospitalCatalogResult.size > 1) {
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            pageCount = departmentHospitalCatalogResult.size,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 10.dp),
                            activeColor = Color.White,
                            inactiveColor = Color(0x66ffffff),
                            activeIndicatorWidth = 14.dp,
                            inactiveIndicatorWidth = 6.dp,
                            activeIndicatorHeight = 6.dp,
                            inactiveIndicatorHeight = 6.dp,
                            spacing = 4.dp,
                            activeShape = RoundedCornerShape(4.dp),
                            inactiveShape = RoundedCornerShape(4.dp),
                        )
                    }
                }
            }

            // 医学科普
            if (departmentScienceOutreachResp.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))

                // This is a separate pager state from the catalog pager, so each carousel keeps
                // its own current page.
                val pagerState =
                    rememberPagerState(pageCount = { departmentScienceOutreachResp.size })

                // Same reset as the catalog pager: a shrinking list sends the pager back to the
                // first page.
                LaunchedEffect(departmentScienceOutreachResp, pagerState) {
                    if (pagerState.currentPage >= departmentScienceOutreachResp.size) {
                        pagerState.scrollToPage(0)
                    }
                }
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) { page ->
                        departmentScienceOutreachResp.getOrNull(page)?.let {
                            // The whole list is passed along with the item, and the trailing
                            // callback is an empty lambda.
                            ScienceOutreachPagerItem(it, fragment, departmentScienceOutreachResp) {
                            }
                        }
                    }

                    // 当有多页题才显示 幻灯片指示器
                    if (departmentScienceOutreachResp.size > 1) {
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            pageCount = departmentScienceOutreachResp.size,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 10.dp),
                            activeColor = Color.White,
                            inactiveColor = Color(0x66ffffff),
                            activeIndicatorWidth = 14.dp,
                            inactiveIndicatorWidth = 6.dp,
                            activeIndicatorHeight = 6.dp,
                            inactiveIndicatorHeight = 6.dp,
                            spacing = 4.dp,
                            activeShape = RoundedCornerShape(4.dp),
                            inactiveShape = RoundedCornerShape(4.dp),
                        )
                    }
                }
            }
            // A closing 12dp spacer keeps the last rendered section off the bottom edge, even when
            // every section above is empty.
            Spacer(modifier = Modifier.height(12.dp))
        }

    }

}
