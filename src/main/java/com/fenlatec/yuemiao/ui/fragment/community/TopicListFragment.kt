/*
 * Shows a two-pane picker: a scrollable column of topic categories on the left and the topics of
 * the selected category on the right. The category list is fetched once when the composition
 * starts; until it arrives, or if the response is not ok or has no data, a "network null" layout
 * is shown instead. A saved index marks the selected category, and the right pane is derived from
 * it. Tapping a topic reports an analytics event, stores the topic in the activity-scoped
 * HomeViewModel, and then either pops back or opens the topic post screen, depending on the
 * navigation argument `type`. Lifecycle callbacks are passed on to FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import tracking.FragmentLifecycleHook
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import app.util.AnalyticsReporter
import image.Icon as ResourceImage
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.network.bean.CategoryFullResp
import com.fenlatec.yuemiao.network.bean.Topic
import com.fenlatec.yuemiao.viewmodel.HomeViewModel

/**
 * Fragment whose whole UI is built in Compose inside `onCreateView`; the annotation gives the page
 * its title.
 */
@PageTitle(title = "话题列表")
class TopicListFragment :
    Fragment() {

    /**
     * Scoped to the host activity, so this instance is shared with other fragments there. It
     * supplies the user id for analytics and receives the chosen topic, which the previous screen
     * can read after a pop back.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Only `type` is read. It is 0 to return to the previous screen or 1 to open the topic post
     * screen; any other value only stores the topic and stays on this page.
     */
    private val args: TopicListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is created in code, so no XML layout is inflated for this fragment.
        return ComposeView(requireContext())
            .apply {
                setContent {
                    // Starts with an empty list and runs the request once, because no keys are
                    // passed. `value` is replaced only when the response is ok and carries data,
                    // so a failed request leaves the list empty.
                    val topicCategories by produceState<List<CategoryFullResp>>(
                        initialValue = emptyList()
                    ) {
                        val dataList = YueMiaoNetwork.service.getCategoryTopics()
                        if (dataList.ok && dataList.data != null) {
                            value = dataList.data
                        }
                    }
                    // Saved across configuration changes and recreation, so the selected category
                    // survives rotation. It starts at 0, the first category.
                    var currentIndex by rememberSaveable {
                        mutableStateOf(0)
                    }
                    // Recreated whenever the category list or the index changes. For example,
                    // after the list loads with three categories and index 2 is chosen, this
                    // yields `topicCategories[2].topics`; while the list is still empty it yields
                    // an empty list.
                    val currentTopics by remember(topicCategories, currentIndex) {
                        derivedStateOf {
                            if (topicCategories.isNotEmpty())
                                topicCategories[currentIndex].topics
                            else
                                emptyList()
                        }
                    }
                    MdcTheme {
                        Row(
                            Modifier
                                .fillMaxSize()
                        ) {
                            // An empty list covers both "still loading" and "request failed", so
                            // both show the network-null view in place of the category column.
                            if (topicCategories.isNotEmpty())
                                // IntrinsicSize.Max makes the column as wide as its widest label,
                                // so each label's fillMaxWidth gives every row the same width.
                                // This lets the white background of the selected row span the full
                                // column.
                                Column(
                                    Modifier
                                        .width(IntrinsicSize.Max)
                                        .background(colorResource(R.color.color_eaeaea))
                                        .fillMaxHeight()
                                        .verticalScroll(rememberScrollState())
                                ) {
                                    // Each category row compares its own index with `currentIndex`
                                    // to choose its background and text colour.
                                    topicCategories.forEachIndexed { index, item ->
                                        val selected = currentIndex == index
                                        // The clickable has no indication, so a tap shows no
                                        // ripple. Each row remembers its own interaction source.
                                        Text(
                                            text = item.name,
                                            modifier = Modifier
                                                .background(if (selected) Color.White else colorResource(R.color.color_eaeaea))
                                                .fillMaxWidth()
                                                .padding(horizontal = 46.dp, vertical = 17.dp)
                                                .clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = null
                                                ) {
                                                    // Reports the category name in two arguments and
                                                    // blank strings for the rest. The user id falls back
                                                    // to an empty string when `ugcPostInit` or its data
                                                    // is null.
                                                    AnalyticsReporter.getInstance().reportEvent255(
                                                        viewModel.ugcPostInit?.data?.userId ?: "",
                                                        item.name,
                                                        item.name,
                                                        "",
                                                        ""
                                                    )
                                                    // Writing the saved state recomposes the screen, and
                                                    // `currentTopics` is derived again for the new
                                                    // index.
                                                    currentIndex = index
                                                },
                                            color = if (selected) colorResource(R.color.color_333333) else colorResource(
                                                R.color.color_666666
                                            ),
                                            fontSize = 14.sp
                                        )
                                    }
                                }
                            else
                                AndroidViewBinding(ActivityNetworkNullBinding::inflate)
                            // The topic pane is left out entirely when the selected category has
                            // no topics. With weight(1f) it takes whatever width the Row has left
                            // after the category column.
                            if (currentTopics.isNotEmpty())
                                Column(
                                    Modifier
                                        .verticalScroll(rememberScrollState())
                                        .weight(1f)
                                ) {


                                    // Each topic becomes a block: an icon and name row, then an
                                    // intro of at most two lines.
                                    currentTopics.forEach {
                                        // Inside these lambdas `it` is the Topic, which is used
                                        // for display, analytics and navigation.
                                        Column(
                                            Modifier
                                                .fillMaxWidth()
                                        ) {
                                            // Only this row (icon and name) is tappable; the intro
                                            // text below it is not.
                                            Row(
                                                Modifier
                                                    .fillMaxWidth()
                                                    .padding(horizontal = 16.dp)
                                                    .padding(top = 10.dp)
                                                    .clickable(
                                                        interactionSource = remember { MutableInteractionSource() },
                                                        indication = null,
                                                    ) {
                                                        // Unlike the category event, this one also sends the
                                                        // topic id in the fourth argument.
                                                        AnalyticsReporter
                                                            .getInstance()
                                                            .reportEvent255(
                                                                viewModel.ugcPostInit?.data?.userId
                                                                    ?: "",
                                                                it.name,
                                                                it.name,
                                                                it.id,
                                                                ""
                                                            )
                                                        // The topic is stored before navigating, so it is
                                                        // already set when the destination or the previous
                                                        // screen reads the shared view model.
                                                        viewModel.topic = it
                                                        // The argument decides where the selection goes; the
                                                        // topic is stored in every case.
                                                        when (args.type) {
                                                            0 -> {
                                                                // Returns to the screen that opened the picker,
                                                                // which reads the chosen topic from
                                                                // `viewModel.topic`.
                                                                findNavController().popBackStack()
                                                            }

                                                            1 -> {
                                                                // Passes the topic to the post screen in a bundle
                                                                // under the keys "topicName" and "topicId".
                                                                findNavController().navigate(
                                                                    R.id.topicPostFragment,
                                                                    bundleOf(
                                                                        "topicName" to it.name,
                                                                        "topicId" to it.id
                                                                    )
                                                                )
                                                            }
                                                        }

                                                    },
                                                verticalAlignment = Alignment.Bottom
                                            ) {
                                                // Shown at 14dp with an empty content description.
                                                // Bottom alignment of the row lines the icon up with
                                                // the baseline side of the name text.
                                                ResourceImage(
                                                    R.drawable.ic_topic_tip,
                                                    "",
                                                    Modifier.size(14.dp)
                                                )
                                                // A 4dp gap between the icon and the topic name.
                                                Spacer(modifier = Modifier.width(4.dp))
                                                Text(
                                                    text = it.name,
                                                    modifier = Modifier,
                                                    color = colorResource(id = R.color.color_666666),
                                                    fontSize = 14.sp,
                                                    fontWeight = FontWeight.Medium
                                                )
                                            }
                                            Spacer(modifier = Modifier.height(4.dp))
                                            // The start padding of 34dp equals the row's 16dp
                                            // padding plus the 14dp icon plus the 4dp spacer. This
                                            // makes the intro start directly under the topic name.
                                            // Text longer than two lines is cut off with an
                                            // ellipsis.
                                            Text(
                                                text = it.intro,
                                                modifier = Modifier.padding(
                                                    start = 34.dp,
                                                    end = 16.dp
                                                ),
                                                fontWeight = FontWeight.Normal,
                                                fontSize = 12.sp,
                                                color = Color(0xFF888E9B),
                                                lineHeight = 20.sp,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 2
                                            )
                                            // Space between topic blocks. Together with each row's
                                            // 10dp top padding, it sets the vertical rhythm of the
                                            // list.
                                            Spacer(modifier = Modifier.height(10.dp))

                                        }
                                    }

                                }
                        }
                    }
                }
            }
    }

    // Lifecycle events are forwarded to the page tracking hook
    override fun onHiddenChanged(hidden: Boolean) {
        // The superclass runs first, so the hook sees the fragment after its own state has been
        // updated.
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        // Reported after the platform pause, so the hook runs once the fragment is already paused.
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Reported after the superclass resume, when the fragment is in the resumed state.
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hook receives the ComposeView returned by `onCreateView` and the saved state, which
        // may be null.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The visibility flag is passed on unchanged; this callback is only triggered by hosts
        // that set a user-visible hint.
        FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
