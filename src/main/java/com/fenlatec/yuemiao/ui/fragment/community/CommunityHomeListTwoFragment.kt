/*
 * Shows one community feed or circle as a paged list of posts and records which posts stay on
 * screen long enough to be reported. The constructor stores its values in fields and arguments,
 * and onCreate restores them. The first onResume sets up the adapter, makes the first request and
 * starts listening for newly published posts. loadPosts picks an endpoint from listType and
 * filterType, and handleResponse passes successful pages to appendPosts, which uses
 * requestParams.lastPostId as the paging cursor. When listType is not 0, a 100 ms loop tracks
 * visible posts in the activity-scoped HomeViewModel.homeBrowsePostsRecords list.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityCommunityNetworkNullBinding
import com.fenlatec.yuemiao.databinding.FragmentListCommunityBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.HomeBrowsePostsRecord
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.DefaultLoadMoreView
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import community.feed.CommunityPostBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.FragmentLifecycleHook
import app.util.AnalyticsReporter
import app.util.viewBinding

/**
 * Android recreates a fragment through the no-argument constructor, so the values given to the
 * other constructor also go into the arguments, and onCreate reads them back.
 */
class CommunityHomeListTwoFragment() : Fragment(R.layout.fragment_list_community) {
    /**
     * Guards the one-time setup in onResume; it lives as long as this instance, so a rebuilt view
     * does not repeat that setup.
     */
    private var initialized = false
    /**
     * The -1 defaults stay only when neither the constructor nor the arguments supply a value;
     * with listType -1, no branch in loadPosts matches, so no request is made.
     */
    private var circleId: Long = -1
    private var circleName: String = ""
    private var listType: Int = -1
    private var filterType: Int = -1
    /**
     * Shared paging cursor: limit is the page size and lastPostId 0 means the first page;
     * appendPosts moves lastPostId forward after each page.
     */
    val requestParams = RequestMap()
    private val binding: FragmentListCommunityBinding by viewBinding(FragmentListCommunityBinding::bind)
    /**
     * Created once with the fragment and kept across views, so loaded posts survive a view
     * rebuild; each new RecyclerView is attached to it in onViewCreated.
     */
    val adapter: SelectedAdapter = SelectedAdapter()
    /**
     * Scoped to the activity, so homeBrowsePostsRecords and ugcPostInit are shared with other
     * fragments of the same activity.
     */
    private val viewModelDelegate by activityViewModels<HomeViewModel>()
    private var hasHeader: Boolean = false

    /**
     * Values go into the fields and the arguments bundle, so a recreated instance gets them too.
     */
    constructor(
        circleId: Long,
        circleName: String = "",
        listType: Int,
        filterType: Int,
        hasHeader: Boolean = false,
    ) : this() {
        this.circleId = circleId
        this.circleName = circleName
        this.listType = listType
        this.filterType = filterType
        this.hasHeader = hasHeader
        // These keys must match the ones read in onCreate, or a recreated instance falls back to
        // the defaults.
        arguments = bundleOf(
            "circleId" to circleId, "circleName" to circleName, "listType" to listType,
            "filterType" to filterType, "hasHeader" to hasHeader
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each getter takes the current field as its default, so a missing key keeps the
        // constructor value, or the -1 / empty default.
        arguments?.let {
            circleId = it.getLong("circleId", circleId)
            circleName = it.getString("circleName") ?: circleName
            listType = it.getInt("listType", listType)
            filterType = it.getInt("filterType", filterType)
            hasHeader = it.getBoolean("hasHeader", hasHeader)
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each lifecycle callback below ends by passing the same arguments to
        // FragmentLifecycleHook.
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onResume() {
        super.onResume()
        // Setup runs on the first resume only; later resumes reuse the adapter, its binder and the
        // collector started below. Each new view gets the adapter in onViewCreated.
        if (!initialized) {
            initialized = true
            requestParams.limit = 10
            requestParams.lastPostId = 0
            // The user id comes from ugcPostInit when the view model already holds it, otherwise
            // 0.
            val allPostBinder = CommunityPostBinder(
                listType,
                if (viewModelDelegate.ugcPostInit != null) viewModelDelegate.ugcPostInit!!.data.userId else 0,
                circleId,
                requireActivity(),
                circleName,
                hasHeader
            )
            // Post is the only item type registered here, and the exposure scan casts adapter
            // items to Post.
            adapter.addItemBinder(CommunityPostCircleListVo.Data.Post::class.java, allPostBinder, null)
            adapter.loadMoreModule.loadMoreView = DefaultLoadMoreView()
            // The empty view is inflated once and shown by the adapter whenever the list is set to
            // empty.
            adapter.setEmptyView(ActivityCommunityNetworkNullBinding.inflate(LayoutInflater.from(context)).root)
            loadPosts()

            /*发布成功监听*/
            lifecycleScope.launch {
                // Collection runs only while resumed: it is cancelled on pause and restarted on
                // the next resume, and collectLatest drops unfinished handling when a newer post
                // arrives.
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    App.postPublishedFlow.collectLatest {
                        // Clearing the replay cache keeps a restarted collector, or any later
                        // subscriber, from receiving the same post again.
                        App.postPublishedFlow.resetReplayCache()
                        // A circle post is shown outside listType 10; in listType 20 only when
                        // filterType is 1, and in other lists only when it has a topicName.
                        // Example: listType 30 with an empty topicName ignores it.
                        if (it.isCirclePost && listType != 10) {
                            if ((listType == 20 && filterType == 1) || ((listType != 20) && it.topicName.isNotEmpty())) {
                                // With an empty list a full reload is done instead, which resets
                                // the cursor and replaces the empty view.
                                if (adapter.data.size == 0) {
                                    loadPosts()
                                } else {
                                    adapter.addData(0, it)
                                    adapter.notifyDataSetChanged()
                                    // Scrolls to the top so the inserted post is visible.
                                    binding.recyclerView.smoothScrollToPosition(0)
                                }
                            }
                        } else if (it.topicId == circleId && filterType == 2) {
                            if (adapter.data.size == 0) {
                                loadPosts()
                            } else {
                                adapter.addData(0, it)
                                adapter.notifyDataSetChanged()
                                binding.recyclerView.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding belongs to the current view, so every new view needs its own layout manager
        // and the shared adapter.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Exposure tracking runs for every list except listType 0.
        if (listType != 0) {
            initScanSensorData()
        }
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Always restarts from the first page, so appendPosts replaces the list. Each branch uses
     * launchWhenResumed, so the request waits until the fragment is resumed. Endpoints: 0 lists
     * topic posts for circleId with filterType; 10 lists recommended posts; 20 lists latest
     * (filterType 1), recommended (0) or followed posts (any other value); 30 lists circle posts
     * for circleId.
     */
    fun loadPosts() {
        requestParams.limit = 10
        requestParams.lastPostId = 0
        adapter.runEmptyAction(true) {
            when (listType) {
                0 -> lifecycleScope.launchWhenResumed {
                    handleResponse(
                        viewModelDelegate.apiService.listTopicPost(
                            requestParams.lastPostId,
                            circleId,
                            requestParams.limit,
                            filterType
                        )
                    )
                }
                10 -> lifecycleScope.launchWhenResumed {
                    handleResponse(
                        viewModelDelegate.apiService.listRecommendPost(
                            requestParams.lastPostId, requestParams.limit
                        )
                    )
                }
                20 -> {
                    if (filterType == 1) {
                        lifecycleScope.launchWhenResumed {
                            handleResponse(
                                viewModelDelegate.apiService.listLatestPost(
                                    requestParams.lastPostId, requestParams.limit
                                )
                            )
                        }
                    } else if (filterType == 0) {
                        lifecycleScope.launchWhenResumed {
                            handleResponse(
                                viewModelDelegate.apiService.listRecommendPost(
                                    requestParams.lastPostId, requestParams.limit
                                )
                            )
                        }
                    } else {
                        lifecycleScope.launchWhenResumed {
                            handleResponse(
                                viewModelDelegate.apiService.listFollowingPost(
                                    requestParams.lastPostId, requestParams.limit
                                )
                            )
                        }
                    }
                }
                30 -> lifecycleScope.launchWhenResumed {
                    handleResponse(
                        viewModelDelegate.apiService.listCirclePost(
                            requestParams.lastPostId, requestParams.limit, circleId
                        )
                    )
                }
            }
        }
    }

    /* 每100ms检查可见帖子，停留满500ms后上报曝光 */
    private fun initScanSensorData() {
        // Tied to the view's lifecycle, so the loop ends with the view; the work is switched to
        // Main because it reads views and the adapter.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Runs every 100 ms while resumed; the value returned by withContext is not used.
                while (true) {
                    delay(100L)
                    withContext(Dispatchers.Main) {
                        val backStackEntry = findNavController().currentBackStack.value
                        val mainHomeExist = backStackEntry.any {
                            it.destination.id == R.id.mainHomeFragment
                        }
                        // Scanning needs mainHomeFragment in the navigation back stack, a
                        // non-empty list and a non-zero App.visibleTop.
                        if (mainHomeExist && adapter.data.isNotEmpty() && App.visibleTop != 0) {
                            val linearLayoutManager =
                                binding.recyclerView.layoutManager as LinearLayoutManager
                            val firstPosition1 = linearLayoutManager.findFirstVisibleItemPosition()
                            val lastPosition1 = linearLayoutManager.findLastVisibleItemPosition()
                            // Positions past the end of adapter.data end this pass early through
                            // the return below.
                            for (i in firstPosition1..lastPosition1) {
                                if (i < adapter.data.size) {
                                    val firstView =
                                        binding.recyclerView.findViewHolderForAdapterPosition(i)?.itemView
                                    if (firstView != null) {
                                        val firstViewTime = System.currentTimeMillis()
                                        var index = -1
                                        // Linear search of the shared records for one with this
                                        // post's id; index stays -1 if none exists.
                                        for ((position, record) in viewModelDelegate.homeBrowsePostsRecords.withIndex()) {
                                            if ((adapter.data[i] as CommunityPostCircleListVo.Data.Post).id == record.id) {
                                                index = position
                                                break
                                            }
                                        }
                                        // The top of the navigation bar in window coordinates
                                        // marks the lower edge of the visible area, and
                                        // App.visibleTop marks the upper edge.
                                        val fragLocation = intArrayOf(0, 0)
                                        (requireActivity() as HomeActivity).binding.navigation.getLocationInWindow(
                                            fragLocation
                                        )
                                        val location = intArrayOf(0, 0)
                                        firstView.getLocationInWindow(location)
                                        // An item counts as in view only when at least three
                                        // quarters of its height lies between those edges.
                                        // Example: height 400, visibleTop 200, bar at 1800: it is
                                        // out of view when its top is below 100 or above 1500.
                                        if (((location[1] < App.visibleTop - firstView.measuredHeight * 0.25) || (location[1] > fragLocation[1] - firstView.measuredHeight * 0.75))) {
                                            // An unreported record is dropped, so its timer
                                            // restarts when the post comes back; reported records
                                            // (state 1) are kept, so the post is not reported
                                            // again.
                                            if (index != -1 && viewModelDelegate.homeBrowsePostsRecords[index].state == 0) {
                                                viewModelDelegate.homeBrowsePostsRecords.removeAt(index)
                                            }
                                        } else {
                                            // First sighting: start timing from this pass.
                                            if (index == -1) {
                                                viewModelDelegate.homeBrowsePostsRecords.add(
                                                    HomeBrowsePostsRecord().apply {
                                                        id =
                                                            (adapter.data[i] as CommunityPostCircleListVo.Data.Post).id
                                                        startTime = firstViewTime
                                                    })
                                            } else {
                                                // Reports once the post has stayed in view for 500
                                                // ms. Example: startTime 1000 and now 1500 trigger
                                                // it, and state 1 blocks repeats. The label is fixed
                                                // for listType 20; otherwise it is a prefix joined
                                                // to circleName.
                                                if (firstViewTime - viewModelDelegate.homeBrowsePostsRecords[index].startTime >= 500L && viewModelDelegate.homeBrowsePostsRecords[index].state == 0) {
                                                    viewModelDelegate.homeBrowsePostsRecords[index].state =
                                                        1
                                                    AnalyticsReporter.getInstance().reportEvent265(
                                                        (adapter.data[i] as CommunityPostCircleListVo.Data.Post).id,
                                                        (adapter.data[i] as CommunityPostCircleListVo.Data.Post).topicName,
                                                        if (listType == 20) {
                                                            "社区首页"
                                                        } else {
                                                            "社区" + circleName
                                                        },
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Skips the remaining positions of this pass.
                                    return@withContext true
                                }
                            }
                            true
                        } else {
                            mainHomeExist
                        }
                    }
                }
            }
        }
    }

    /**
     * A null data field is ignored and leaves the cursor unchanged.
     */
    private fun appendPosts(resp: BaseResp<CommunityPostCircleListVo.Data>) {
        if (resp.data == null) return
        // lastPostId 0 means a first page, which replaces the list; a null or empty postList
        // clears it, so the empty view shows.
        if (requestParams.lastPostId == 0L) {
            if (resp.data.postList == null || resp.data.postList.isEmpty()) {
                adapter.setList(emptyList())
            } else {
                adapter.setList(resp.data.postList)
            }
        } else {
            // Later pages are appended, and the load-more state is marked complete.
            adapter.addData(resp.data.postList)
            adapter.loadMoreModule.loadMoreComplete()
        }
        // A page shorter than limit is the last one. Example: limit 10 with 7 posts returned ends
        // load-more.
        if (resp.data.postList.size < requestParams.limit) {
            adapter.loadMoreModule.loadMoreEnd()
        }
        // The next request continues from the cursor the server returned.
        requestParams.lastPostId = resp.data.lastPostId
    }

    /**
     * A failed response only shows resp.msg as a toast; the list and the cursor stay as they were.
     */
    private fun handleResponse(resp: BaseResp<CommunityPostCircleListVo.Data>) {
        if (resp.ok) appendPosts(resp)
        else showCustomToast(resp.msg)
    }


}
