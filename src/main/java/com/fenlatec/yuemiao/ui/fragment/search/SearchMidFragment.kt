/*
 * Shows a search entry screen built with Compose inside a fragment: a text field seeded from the
 * navigation argument, a cancel action, and a list of up to ten recent keywords read from and
 * written back to app preferences as one comma-joined string under historyKey. Submitting from the
 * keyboard or tapping a history chip both go through recordSearchAndNavigate, which moves the
 * keyword to the front of the in-memory list, persists the whole list, and then either returns to
 * the global search destination or navigates to a new one. The keyword state and the history list
 * live in the composition, and every change to the list is mirrored to preferences so the next
 * screen load sees it. The lifecycle overrides only call the superclass and then forward the same
 * event to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import tracking.FragmentLifecycleHook
import app.lottery.click as clickableArea
import app.ui.search.SearchMidComposables
import app.ui.search.sendKeywordResult
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.fenlatec.yuemiao.ui.fragment.showMessage
import com.fenlatec.yuemiao.ui.fragment.typography

class SearchMidFragment : Fragment() {
    /**
     * The navArgs delegate is lazy, so the arguments are read on first access, here when the
     * composition first runs, not when the fragment is constructed.
     */
    private val navArgsLazy = navArgs<SearchMidFragmentArgs>()
    val navArgs: SearchMidFragmentArgs get() = navArgsLazy.value
    
    /**
     * Single preference key used by the initial load, the clear action and every save, so all
     * three must keep using the same string.
     */
    val historyKey = "MidSearchHistory"
    
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is created with the fragment's context, so onCreateView must run while
        // the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // Seeded once from navArgs.word; remember keeps later edits across recompositions
                // instead of resetting the field to the argument on each one.
                var keyword by remember { mutableStateOf(navArgs.word) }
                
                // 搜索历史
                val historyList = remember {
                    mutableStateListOf<String>().apply {
                        // Falls back to an empty string when the stored value is missing, so the
                        // parsing below only ever sees a non-null string.
                        val historyString: String = App.Companion.preferences().getString(historyKey, "") ?: ""
                        // Splitting text that has no characters yields one blank element, so
                        // without this check a first run would show a single empty history chip.
                        if (historyString.isNotEmpty()) {
                            // Order in storage is order on screen: index 0 is the most recent
                            // keyword, because every save writes the list front to back.
                            addAll(historyString.split(","))
                        }
                    }
                }

                MdcTheme {
                    Column(
                        modifier = Modifier.padding(horizontal = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // weight(1f) gives the field all width left over after the cancel
                            // text, which keeps the cancel label at its natural size on the right.
                            androidx.compose.material.OutlinedTextField(
                                value = keyword,
                                onValueChange = { text ->
                                    keyword = text
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .defaultMinSize(minHeight = 36.dp)
                                    .background(Color(0xFFF9F9F9), RoundedCornerShape(36.dp)),
                                placeholder = SearchMidComposables.titleLambda,
                                leadingIcon = SearchMidComposables.iconLambda,
                                trailingIcon = {
                                    if (keyword.isNotEmpty()) {
                                        // The reset icon exists only while there is text, and
                                        // tapping it empties the keyword, which in turn hides the
                                        // icon on the next recomposition.
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_reset),
                                            contentDescription = "",
                                            modifier = Modifier.clickable {
                                                keyword = ""
                                            }
                                        )
                                    }
                                },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                                keyboardActions = KeyboardActions(
                                    onAny = {
                                        if (keyword.isNotEmpty()) {
                                            // The check above looks only at length, so text made
                                            // of spaces counts as a keyword and is recorded and
                                            // searched as typed.
                                            recordSearchAndNavigate(keyword, historyList)
                                        } else {
                                            showMessage(message = "请输入搜索关键词")
                                        }
                                    }
                                ),
                                singleLine = true,
                                shape = RoundedCornerShape(18.dp),
                                colors = TextFieldDefaults.textFieldColors(
                                    backgroundColor = Color.Transparent,
                                    cursorColor = colorResource(id = R.color.app_color)
                                )
                            )
                            Text(
                                text = "取消",
                                modifier = Modifier
                                    .padding(start = 16.dp)
                                    .align(Alignment.CenterVertically)
                                    .clickableArea {
                                        // Cancel leaves the screen without recording anything;
                                        // only submit and chip taps touch the history.
                                        findNavController().popBackStack()
                                    },
                                color = colorResource(id = R.color.text_color_max),
                                fontSize = 16.sp,
                                style = typography.subtitle1
                            )
                        }

                        // historyList is a snapshot state list, so clearing it or adding the first
                        // entry shows or hides this whole section on the next recomposition.
                        if (historyList.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(24.dp))

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "搜索历史",
                                    modifier = Modifier.weight(1f),
                                    style = TextStyle(
                                        color = colorResource(id = R.color.bg_color_title),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = fontFamily
                                    )
                                )
                                Row(
                                    modifier = Modifier
                                        .clickableArea {
                                            // Both the in-memory list and the stored string are
                                            // cleared, so the history stays empty after the screen
                                            // is reopened.
                                            historyList.clear()
                                            App.Companion.preferences().putString(historyKey, "")
                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    androidx.compose.foundation.Image(
                                        androidx.compose.ui.res.painterResource(R.drawable.ic_history_delete),
                                        contentDescription = "",
                                        modifier = Modifier.size(14.dp)
                                    )
                                    Spacer(modifier = Modifier.width(4.dp))
                                    Text(
                                        text = "清空",
                                        modifier = Modifier,
                                        style = TextStyle(
                                            color = Color(0xFFC8CACC),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = fontFamily
                                        )
                                    )
                                }
                            }

                            Spacer(modifier = Modifier.height(16.dp))

                            // FlowRow wraps chips onto new lines with 12dp gaps both ways, so long
                            // keywords push following chips to the next line.
                            FlowRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Iterates the live list; the click handler below reorders it,
                                // which triggers recomposition with the new order.
                                historyList.forEach { history ->
                                    Row(
                                        modifier = Modifier
                                            .background(
                                                Color(0xFFF7F8F9),
                                                RoundedCornerShape(15.dp)
                                            )
                                            .clickableArea {
                                                // Setting keyword first puts the chosen text into
                                                // the field before navigation happens.
                                                keyword = history
                                                // 移动到历史列表首位
                                                if (!historyList.contains(history)) {
                                                    historyList.add(0, history)
                                                    if (historyList.size > 10) {
                                                        historyList.removeRange(10, historyList.size)
                                                    }
                                                } else {
                                                    // A chip's text always comes from the list, so this
                                                    // branch is the one taken: the entry moves to index
                                                    // 0, e.g. [a, b, c] with b tapped becomes [b, a, c].
                                                    historyList.remove(history)
                                                    historyList.add(0, history)
                                                }
                                                App.Companion.preferences().putString(historyKey, historyList.joinToString(","))
                                                // The keyword is already at index 0, so
                                                // recordSearchAndNavigate takes its existing-entry
                                                // branch, removes and re-adds it at the front, and
                                                // leaves the order unchanged before navigating.
                                                recordSearchAndNavigate(keyword, historyList)
                                            }
                                            .padding(horizontal = 10.dp, vertical = 9.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        Text(
                                            text = history,
                                            modifier = Modifier,
                                            color = Color(0xFF54585C),
                                            fontSize = 12.sp,
                                            style = typography.subtitle1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 记录搜索关键字到历史记录，然后跳转到全局搜索界面
     */
    private fun recordSearchAndNavigate(keyword: String, history: MutableList<String>) {
        // 第一步：更新搜索历史记录
        if (!history.contains(keyword)) {
            // New keywords go to index 0 so the most recent search is shown first.
            history.add(0, keyword)  // 添加到列表开头（最近使用的优先显示）
            if (history.size > 10) {  // 限制历史记录最多保留10条
                // Trims from index 10 onward: with ten stored entries and a new one added the size
                // is 11, so the single oldest entry at index 10 is dropped, leaving ten.
                history.subList(10, history.size).clear()
            }
        } else {
            // 如果关键字已存在，移动到列表开头
            history.remove(keyword)
            // A repeat keyword is moved rather than duplicated, so the list never holds the same
            // text twice through this path.
            history.add(0, keyword)
        }
        
        // 第二步：将历史记录保存到本地存储
        App.Companion.preferences().putString(historyKey, history.joinToString(","))
        
        // 第三步：根据导航栈状态决定跳转方式
        val navController = findNavController()
        // The previous back stack entry is the screen that will be shown if this one is popped; it
        // is null when this fragment is the only entry.
        val previousEntry = navController.previousBackStackEntry
        val prevDestination = previousEntry?.destination

        // Only when the previous screen is the global search destination is that screen reused;
        // any other case, including no previous entry, builds a new one.
        if (prevDestination != null && prevDestination.id == R.id.global_search) {
            // 上一个页面是全局搜索页：回传搜索关键字并返回
            sendKeywordResult(keyword)
            // The keyword is handed to sendKeywordResult before popping, while this entry is still
            // on the stack, and the pop then returns to that search screen.
            navController.popBackStack()
        } else {
            // 否则创建新的全局搜索页并传递搜索关键字
            val bundle = bundleOf("searchstring" to keyword)
            // launchSingleTop avoids stacking a second copy of global_search on top of an existing
            // top instance, and popUpTo with inclusive removes navigation_module_fragment and
            // everything above it before the new destination is added.
            navController.navigate(R.id.global_search, bundle, navOptions {
                launchSingleTop = true
                // 弹出到 navigation_module_fragment，并包括它本身
                popUpTo(R.id.navigation_module_fragment) { inclusive = true }
            })
        }
    }

    /**
     * Each override below calls the superclass first and then forwards the same arguments to
     * FragmentLifecycleHook, so the hook runs after the framework's own handling.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    /**
     * Runs after onCreateView has returned the ComposeView, so the view passed to the hook is that
     * ComposeView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    /**
     * Still overridden so callers using the old visibility hint API also reach
     * FragmentLifecycleHook.
     */
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }
}
