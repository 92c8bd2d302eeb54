/*
 * Renders the body of a modal bottom sheet for a lottery screen, choosing by a shared tab index
 * between a paged list of winners and a picker of registrants. The owning fragment supplies the
 * lottery detail, arguments, navigation controller and view model, and it also handles the apply
 * call. Both branches share a header whose close text hides the sheet through the passed coroutine
 * scope and ModalBottomSheetState. In the picker branch, the selection and the open dialog live in
 * remembered Compose state. Confirming copies the selection to the fragment, sends one apply
 * request for the chosen registrant and then hides the sheet.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.lottery.clickable
import com.fenlatec.yuemiao.ui.fragment.lottery.collectAsYueMiaoLazyPagingItems
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.ui.fragment.lottery.LinkmanRelations
import app.navigation2.GlobalDirections
import com.fenlatec.yuemiao.ui.fragment.lottery.YueMiaoCheckBoxOnly
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import com.fenlatec.yuemiao.utils.YueMiaoLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom sheet content of the lottery detail screen: the winner list (tab 0)
 * or the registrant picker (tab 1).
 */
internal class LotteryDerailSheetContent(
    private val fragment: LotteryDerailFragment,
    private val tabIndex: MutableState<Int>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val linkmen: State<List<Linkman>>
) {
    /**
     * Because this is a ColumnScope extension, it must be called from inside a Column, where its
     * header, notice and list stack vertically. The branch is chosen from tabIndex on each
     * composition, so changing that shared state elsewhere swaps the sheet body. Any value other
     * than 0 or 1 renders nothing.
     */
    @Composable
    fun ColumnScope.Content() {
        when (tabIndex.value) {
            0 -> {
                // 中签名单
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp, horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The close text sits at the top start of the Box, and the title below is
                    // centred over it by its own align modifier, so both share one header row.
                    Text(
                        text = "关闭",
                        fontSize = 16.sp,
                        color = Color(0xFF898C8F),
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.clickable {
                            // hide() suspends while the sheet animates away, so it has to run in a
                            // coroutine; the scope passed to the constructor owns that coroutine.
                            scope.launch { sheetState.hide() }
                        }
                    )
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "中签名单",
                        fontSize = 16.sp,
                        color = colorResource(id = R.color._333333),
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily()
                    )
                }
                // A static notice banner drawn on a translucent background below the header; it
                // does not depend on the loaded data.
                Text(
                    text = "以下为本次活动中签名单，请中签用户在规定时间内下单预约，避免过期失效",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color(0xCCFFF7D6))
                        .padding(16.dp, 8.dp),
                    color = colorResource(id = R.color._333333),
                    lineHeight = 16.sp,
                )
                // When the lottery detail id equals -1L, the paged list is skipped and only the
                // header and notice appear.
                if (fragment.lotteryDetail.id != -1L) {
                    val lazyPagingItems = collectAsYueMiaoLazyPagingItems(
                        remember(fragment.lotteryDetail.id) {
                            // Each page requests 10 items. This lambda is the paging source
                            // factory, which the pager calls again whenever it needs a fresh
                            // source. Each call builds a new WinnerPagerFactory from the fragment
                            // and invokes it.
                            Pager(PagingConfig(pageSize = 10)) {
                                WinnerPagerFactory(fragment)()
                            }.flow
                        }
                    )
                    // Giving LotteryWinList this explicit LazyListScope extension type lets it be
                    // called inside the LazyColumn content block with the collected paging items.
                    val winnerItems: LazyListScope.(winnerItems: YueMiaoLazyPagingItems<WinnerList>) -> Unit =
                        LotteryWinList
                    // Limited to 70% of the available height, so a long winner list scrolls inside
                    // the sheet instead of growing it.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.7f),
                        content = { winnerItems(lazyPagingItems) }
                    )
                }
            }

            1 -> {
                //报名人
                val linkMen = linkmen.value
                // Starts at the first linkman whose isDefault is 1, or at -1 when none is the
                // default, in which case no box is checked. The key is the list, so a list that is
                // not equal to the previous one resets the choice to its default, while an equal
                // list keeps the user's pick. Example: for [A(isDefault 0), B(isDefault 1)] it
                // starts at 1, so B is checked.
                val selectedIndex = remember(linkMen) {
                    androidx.compose.runtime.mutableStateOf(
                        linkMen.indexOfFirst { linkman -> linkman.isDefault == 1 }
                    )
                }
                // Tracks which dialog is open: 0 shows none, and 1, 2 or 3 each open one Dialog.
                // Dismissing any of them sets it back to 0. The state object is passed to the
                // dialog contents, which can also change it.
                val inContactIndex = remember { androidx.compose.runtime.mutableStateOf(0) }
                // Created once for this branch with an empty LotteryDetail and passed only to the
                // registration-condition dialog; nothing in this file fills it.
                val lotteryDetail = remember {
                    androidx.compose.runtime.mutableStateOf(LotteryDetail())
                }

                when (inContactIndex.value) {
                    0 -> {
                        // 初始化状态
                    }

                    1 -> {
                        Dialog(
                            onDismissRequest = { inContactIndex.value = 0 },
                            content = { DerailDialogContent(inContactIndex, fragment) }
                        )
                    }

                    2 -> {
                        Dialog(onDismissRequest = {
                            inContactIndex.value = 0
                        }, content = {
                            RegistrationConditionDialogContent(inContactIndex, lotteryDetail)
                        })
                    }

                    // ResultDialogContent(inContactIndex) builds an object, and the trailing ()
                    // invokes it to emit the dialog body.
                    3 -> {
                        Dialog(onDismissRequest = {
                            inContactIndex.value = 0
                        }, content = {
                            ResultDialogContent(inContactIndex)()
                        })
                    }
                }

                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp, horizontal = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "关闭",
                        fontSize = 16.sp,
                        color = Color(0xFF898C8F),
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier.clickable {
                            scope.launch { sheetState.hide() }
                        }
                    )
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = "选择报名人",
                        fontSize = 16.sp,
                        color = colorResource(id = R.color._333333),
                        fontWeight = FontWeight.Medium,
                        fontFamily = getFontFamily()
                    )
                    // 确定 sits at the right end of the header row, opposite 关闭.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable {
                                // The coroutine runs in this order. First it copies the chosen
                                // index to the fragment, so the fragment is updated even when the
                                // lookup below returns early. Then it resolves the registrant id,
                                // reads the arguments, clears the dialog state and makes the apply
                                // call. Only after that does it hide the sheet.
                                scope.launch {
                                    //去报名
                                    fragment.handleValueOfSelectedIndex =
                                        selectedIndex.value
                                    val handleValueOfLinkMen = linkmen.value
                                    // Indexes the list read at click time, not the one captured at
                                    // composition. If selectedIndex.value is not a valid position
                                    // in that list when 确定 is tapped, nothing is sent.
                                    val projectId =
                                        handleValueOfLinkMen.getOrNull(selectedIndex.value)?.id
                                            ?: return@launch
                                    // Falls back to 0L when the fragment has no arguments.
                                    // Bundle.getLong also returns 0 when the key is absent, so a
                                    // missing lotteryId reaches applyForNotification as 0.
                                    val lotteryId = fragment.getArguments()
                                        ?.getLong("lotteryId") ?: 0L
                                    // serviceId follows the same rule: it is 0 when there are no
                                    // arguments or the key is missing.
                                    val serviceId = fragment.getArguments()
                                        ?.getInt("serviceId") ?: 0
                                    // Closes any open dialog before the request is sent, so no
                                    // dialog stays open over the sheet while it hides.
                                    inContactIndex.value = 0
                                    fragment.applyForNotification(
                                        lotteryId,
                                        projectId,
                                        serviceId,
                                        fragment.viewModel
                                    )
                                    // Runs only after applyForNotification returns, and the
                                    // coroutine then suspends until the hide animation finishes.
                                    sheetState.hide()
                                }
                            },
                        text = "确定",
                        fontSize = 16.sp,
                        color = Color(0xFF0078F5),
                        fontWeight = FontWeight.Normal
                    )
                }
                // Uses the same banner style as the winner tab, placed between the header and the
                // registrant list.
                Text(
                    text = "报名人为实际预约接种人员，若本次活动中签，请在结果公布后3小时内完成预约，预期将自动取消预约资格",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color(0xCCFFF7D6))
                        .padding(16.dp, 8.dp),
                    color = colorResource(id = R.color._333333),
                    lineHeight = 16.sp,
                )

                // Capped at 590 dp and made scrollable, so a long registrant list scrolls within
                // the sheet. Every row is composed eagerly rather than lazily.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 590.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Iterates the current list value. The row position i is what selectedIndex
                    // stores, so the selection refers to list order, not to a linkman id.
                    linkmen.value.forEachIndexed { i, item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = item.name,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = getFontFamily()
                                    )
                                    // The 默认 badge and its spacing appear only for the linkman
                                    // whose isDefault is 1.
                                    if (item.isDefault == 1) {
                                        Spacer(modifier = Modifier.width(8.dp))
                                        Text(
                                            text = "默认",
                                            fontSize = 10.sp,
                                            color = colorResource(id = R.color._007AF6),
                                            modifier = Modifier
                                                .border(
                                                    width = 0.5.dp,
                                                    color = colorResource(id = R.color._007AF6),
                                                    shape = RoundedCornerShape(2.dp)
                                                )
                                                .padding(horizontal = 4.dp, vertical = 3.dp)
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(8.dp))
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Joins the relation name looked up by relationType and the
                                    // result of getSexType() with a slash.
                                    Text(
                                        text = LinkmanRelations.relationNames
                                            .get(item.relationType) + "/" +
                                                item.getSexType(),
                                        fontSize = 12.sp,
                                        color = Color(0xFF898C8F),
                                        fontWeight = FontWeight.Normal
                                    )
                                    Spacer(modifier = Modifier.width(20.dp))
                                    // take(10) keeps at most the first 10 characters, so a longer
                                    // birthday string shows only its leading part and a shorter
                                    // one is shown whole.
                                    Text(
                                        text = item.birthday.take(10),
                                        fontSize = 12.sp,
                                        color = Color(0xFF898C8F),
                                        fontWeight = FontWeight.Normal
                                    )
                                }
                            }
                            // Acts as a single-choice group. A box is checked only when
                            // selectedIndex equals its row index, and tapping it moves
                            // selectedIndex to that row, which unchecks the row chosen before.
                            YueMiaoCheckBoxOnly(
                                id_unselect = R.drawable.ic_check_unselect,
                                id_selected = R.drawable.ic_check_selected,
                                isSelect = selectedIndex.value == i,
                                checkboxSize = DpSize(24.dp, 24.dp)
                            ) {
                                selectedIndex.value = i
                            }
                        }
                    }
                    val size = linkmen.value.size
                    // The add entry appears only while fewer than 10 linkmen exist: with 9 it is
                    // shown, and with 10 or more it is hidden.
                    if (size < 10) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp, horizontal = 0.dp)
                                .clickable {
                                    // Navigates through the fragment's NavController to the global
                                    // family edit action, passing 添加家庭成员 as the title argument.
                                    fragment.findNavController()
                                        .navigate(
                                            GlobalDirections.familyEditAction(
                                                title = "添加家庭成员"
                                            )
                                        )
                                },
                            text = "添加成员",
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

}
