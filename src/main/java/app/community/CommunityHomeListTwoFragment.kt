/*
 * Shows a paged list of community posts, fetched by a request chosen from listType and tabType.
 * Newly published posts pushed through App.postFlow are inserted at the top. Posts that stay in
 * view long enough are reported through EventTracker. The adapter and the paging cursor in
 * requestParams belong to the fragment instance, so they outlive each view. onResume does a
 * one-time setup and calls refreshPosts, handlePostPage applies each page and advances lastPostId,
 * and onViewCreated attaches the same adapter to every new RecyclerView and, for most list types,
 * starts the exposure loop.
 */
package app.community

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
import app.adapter.CommunityPostAdapter
import app.mitavio.EventTracker
import app.mitavio.viewBinding
import app.binding.FragmentListCommunityBinding
import app.binding.FragmentListCommunityBindingInflater
import app.home.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.HomeBrowsePostsRecord
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.LoadMoreLoadingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The framework recreates fragments through the no-argument constructor, so the other constructor
 * also puts its values into the arguments, which onCreate reads back into these fields.
 */
class CommunityHomeListTwoFragment() : Fragment(R.layout.fragment_list_community) {

    /**
     * -1 stays when neither the constructor nor the arguments set it. The value is sent as
     * circleId for listType 0 and as topicId for listType 30, and it is compared with the topicId
     * of pushed posts.
     */
    private var topicId: Long = -1
    private var circleName: String = ""
    /**
     * 0, 10, 20 and 30 each select a request in refreshPosts. Any other value makes the load
     * action launch a coroutine that sends nothing.
     */
    private var listType: Int = -1
    /**
     * For listType 0 this is sent as the order. For listType 20 it picks latest (1), home (0) or
     * followed posts (anything else). A value of 2 also lets pushed posts with a matching topicId
     * into the list.
     */
    private var tabType: Int = -1
    private var isCircleOnly: Boolean = false

    constructor(
        topicId: Long,
        circleName: String = "",
        listType: Int,
        tabType: Int,
        isCircleOnly: Boolean = false,
    ) : this() {
        this.topicId = topicId
        this.circleName = circleName
        this.listType = listType
        this.tabType = tabType
        this.isCircleOnly = isCircleOnly
        // The keys match those read in onCreate, so a fragment the framework recreates from the
        // bundle gets the same values.
        arguments = bundleOf(
            "topicId" to topicId, "circleName" to circleName, "listType" to listType,
            "tabType" to tabType, "isCircleOnly" to isCircleOnly
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each getter falls back to the current field, so a missing key keeps the default. A null
        // circleName keeps the empty string.
        arguments?.let {
            topicId = it.getLong("topicId", topicId)
            circleName = it.getString("circleName") ?: circleName
            listType = it.getInt("listType", listType)
            tabType = it.getInt("tabType", tabType)
            isCircleOnly = it.getBoolean("isCircleOnly", isCircleOnly)
        }
    }

    private val binding by viewBinding(FragmentListCommunityBinding::bind)
    /**
     * Created with the fragment rather than the view, so loaded posts and the paging cursor
     * survive view recreation.
     */
    val postAdapter = CommunityPostAdapter()
    val requestParams = RequestMap()

    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Guards the setup in onResume, which must run only once per fragment instance.
     */
    private var initialLoaded = false

    /**
     * Resets the cursor to the first page (limit 10, lastPostId 0), then registers a load action.
     * The lambda reads requestParams each time it runs, so after handlePostPage stores a new
     * lastPostId, the same action asks for the next page. For example, a first page returning
     * lastPostId 57 makes the next call send 57.
     */
    fun refreshPosts() {
        requestParams.limit = 10
        requestParams.lastPostId = 0

        postAdapter.setLoadAction(true) {
            // The request is held back until the fragment is resumed, so results are not applied
            // while it is paused.
            lifecycleScope.launchWhenResumed {

                when (listType) {
                    0 -> {
                        onPostListResult(
                            viewModel.apiRepository.getCirclePostList(
                                lastPostId = requestParams.lastPostId,
                                circleId = topicId,
                                limit = requestParams.limit,
                                order = tabType
                            )
                        )
                    }

                    10 -> {
                        onPostListResult(
                            viewModel.apiRepository.getHomePostList(
                                lastPostId = requestParams.lastPostId,
                                limit = requestParams.limit,
                            )
                        )
                    }

                    // Home-tab lists choose their endpoint by tabType instead of by listType
                    // alone.
                    20 -> {

                        when (tabType) {

                            1 -> {
                                onPostListResult(
                                    viewModel.apiRepository.getLatestPostList(
                                        lastPostId = requestParams.lastPostId,
                                        limit = requestParams.limit,
                                    )
                                )
                            }

                            0 -> {
                                onPostListResult(
                                    viewModel.apiRepository.getHomePostList(
                                        lastPostId = requestParams.lastPostId,
                                        limit = requestParams.limit,
                                    )
                                )
                            }

                            else -> {

                                // Every tabType other than 0 and 1, including 2, loads the
                                // followed-posts list.
                                onPostListResult(
                                    viewModel.apiRepository.getFollowPostList(
                                        lastPostId = requestParams.lastPostId,
                                        limit = requestParams.limit,
                                    )
                                )
                            }
                        }
                    }

                    30 -> {
                        onPostListResult(
                            viewModel.apiRepository.getTopicPostList(
                                lastPostId = requestParams.lastPostId,
                                limit = requestParams.limit,
                                topicId = topicId,
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Runs the one-time adapter setup, then hands the fragment to kl.a_2.d on every resume.
     */
    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onResume() {
        super.onResume()

        // The setup runs once per instance, so later resumes do not register the binder, adapter
        // or collector a second time. Each new view gets the adapter in onViewCreated.
        if (!initialLoaded) {
            initialLoaded = true
            requestParams.limit = 10
            requestParams.lastPostId = 0
            // Stays 0 when viewModel.ugcPostInit is null.
            var userId = 0L
            if (viewModel.ugcPostInit != null) {
                userId = viewModel.ugcPostInit!!.data.userId
            }
            // The binder captures listType, userId, topicId, circleName and isCircleOnly as they
            // are at this moment. It is registered once, so later changes to these fields do not
            // reach it.
            postAdapter.addItemBinder(
                CommunityPostCircleListVo.Data.Post::class.java,
                CommunityPostBinder(
                    listType = listType,
                    userId = userId,
                    topicId = topicId,
                    fragment = requireActivity(),
                    circleName = circleName,
                    isCircleOnly = isCircleOnly
                ),
                null
            )
            postAdapter.loadMoreModule.loadMoreView = (LoadMoreLoadingView())
            val emptyView =
                FragmentListCommunityBindingInflater.inflate(LayoutInflater.from(context))
            postAdapter.setEmptyView(emptyView.root)

            refreshPosts()

            // The collector is tied to the fragment's lifecycle, not the view's, and runs only
            // while the fragment is resumed. collectLatest cancels handling of a previous post
            // when a newer one arrives.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    App.postFlow.collectLatest { data ->
                        App.postFlow.j()
                        // Circle posts are offered to every list type except 10. Home lists (20)
                        // take them only on tabType 1, and other lists only when topicName is
                        // non-empty. The else branch covers non-circle posts and all posts
                        // reaching listType 10. It adds a post only on tabType 2 when its topicId
                        // equals this fragment's topicId.
                        if (data.isCirclePost() && listType != 10) {
                            if (listType == 20 && tabType == 1 || listType != 20 && data.topicName.isNotEmpty()) {
                                // With no rows loaded, the list is reloaded from the first page
                                // rather than showing a single inserted post.
                                if (postAdapter.data.size == 0) {
                                    refreshPosts()
                                } else {
                                    postAdapter.addData(0, data)
                                    // The full rebind followed by a scroll to position 0 brings
                                    // the new post into view.
                                    postAdapter.notifyDataSetChanged()
                                    binding.recyclerView.smoothScrollToPosition(0)
                                }
                            }
                        } else if (data.topicId == topicId && tabType == 2) {
                            if (postAdapter.data.size == 0) {
                                refreshPosts()
                            } else {
                                postAdapter.addData(0, data)
                                postAdapter.notifyDataSetChanged()
                                binding.recyclerView.smoothScrollToPosition(0)
                            }
                        }
                    }
                }
            }
        }

        kl.a_2.d(this)

    }


    /**
     * Applies one page of results. A null data field is ignored. lastPostId 0 marks a first page,
     * which replaces the list, or clears it when postList is null or empty. A later page is
     * appended and the load-more state completed. A page shorter than the limit ends paging: with
     * limit 10, a page of 7 posts calls loadMoreEnd. The server's lastPostId always becomes the
     * next cursor.
     */
    private fun handlePostPage(resp: BaseResp<CommunityPostCircleListVo.Data>) {
        resp.data ?: return
        if (requestParams.lastPostId == 0L) {
            if (resp.data.postList.isNullOrEmpty().not()) {
                postAdapter.setList(resp.data.postList)
            } else {
                postAdapter.setList(emptyList())
            }
        } else {
            postAdapter.addData(resp.data.postList)
            postAdapter.loadMoreModule.loadMoreComplete()
        }
        if (resp.data.postList.size < requestParams.limit) {
            postAdapter.loadMoreModule.loadMoreEnd()
        }
        requestParams.lastPostId = resp.data.lastPostId
    }


    /**
     * A failed response only shows its message. The list and the cursor are left unchanged, so the
     * same page is requested again on the next load.
     */
    private fun onPostListResult(
        resp: BaseResp<CommunityPostCircleListVo.Data>
    ) {
        if (resp.ok) {
            handlePostPage(resp)
        } else {
            showCustomToast(resp.msg)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = postAdapter
        // Circle lists (listType 0) never record exposure.
        if (listType != 0) {
            startExposureTracking()
        }
        kl.a_2.b(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        kl.a_2.f(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        kl.a_2.c(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        kl.a_2.e(this, isVisibleToUser)
    }

    /**
     * Every 100 ms while the view is resumed, checks each visible row against a vertical band. The
     * first time a post is seen in the band, a record with its start time goes into
     * viewModel.browsePostsRecords, which is shared through the activity. Once the post has stayed
     * 500 ms with state 0, the state becomes 1 and one event is sent. If the post leaves the band
     * before that, its record is dropped and the timer restarts. For example, first seen at 1000
     * ms and still in the band at 1600 ms gives 600 ms, so the event is sent.
     */
    private fun startExposureTracking() {

        // Scoped to the view lifecycle, so the loop ends when the view is destroyed. All view
        // access happens inside the Main-dispatcher block.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(100)

                while (true) {

                    withContext(Dispatchers.Main) {

                        // Only track while the community list destination is in the back stack
                        val visible = findNavController().currentBackStack.value.any {
                            it.destination.id == R.id.communityHomeListFragment
                        }

                        // return@withContext ends only the current pass. The loop continues after
                        // the next delay.
                        if (visible.not()) return@withContext

                        if (postAdapter.data.isEmpty()) return@withContext

                        // A retryCount of 0 skips the pass entirely, since that value also serves
                        // as the top bound below.
                        if (App.retryCount == 0) return@withContext

                        val layoutManager =
                            binding.recyclerView.layoutManager as LinearLayoutManager

                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()

                        val lastVisibleItemPosition =
                            layoutManager.findLastVisibleItemPosition()

                        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {

                            // Ends the pass when a visible position lies past the adapter's data.
                            if (position >= postAdapter.data.size) return@withContext

                            // Rows whose view holder is not currently bound are skipped.
                            val child = binding.recyclerView.findViewHolderForAdapterPosition(
                                position
                            )?.itemView
                                ?: continue

                            val curTime = System.currentTimeMillis()

                            // Index of this post's existing record, or -1 when it has not been
                            // seen yet.
                            val my = viewModel.browsePostsRecords.indexOfFirst {
                                (postAdapter.data[position] as CommunityPostCircleListVo.Data.Post).id == it.id
                            }

                            val mIntArray2 = IntArray(2)

                            (requireActivity() as HomeActivity).binding.bottomBar.getLocationInWindow(
                                mIntArray2
                            )

                            val mIntArray = IntArray(2)

                            child.getLocationInWindow(mIntArray)

                            // The item counts as seen when it lies between the top offset and the bottom bar
                            if (mIntArray[1] >= App.retryCount - child.measuredHeight * 0.25 && mIntArray[1] <= mIntArray2[1] - child.measuredHeight * 0.75) {
                                if (my == -1) {
                                    viewModel.browsePostsRecords.add(
                                        HomeBrowsePostsRecord().also {
                                            it.id =
                                                (postAdapter.data[position] as CommunityPostCircleListVo.Data.Post).id
                                            it.startTime = curTime
                                        }
                                    )
                                } else {

                                    val t = curTime - viewModel.browsePostsRecords[my].startTime

                                    // State 0 means not yet reported. Setting it to 1 keeps the
                                    // event from being sent twice for the same record.
                                    if (t >= 500 && viewModel.browsePostsRecords[my].state == 0) {
                                        viewModel.browsePostsRecords[my].state = 1
                                        EventTracker.instance.trackEvent265(
                                            contentId = (postAdapter.data[position] as CommunityPostCircleListVo.Data.Post).id,
                                            contentName = (postAdapter.data[position] as CommunityPostCircleListVo.Data.Post).topicName,
                                            source = if (listType == 20) "社区首页" else "社区$circleName",
                                        )
                                    }

                                }

                            } else {
                                // Reported records (state 1) are kept, so a post that scrolls away
                                // and back is not reported again.
                                if (my != -1 && viewModel.browsePostsRecords[my].state == 0) {
                                    viewModel.browsePostsRecords.removeAt(my)
                                }
                            }

                        }

                    }

                    // Sets the spacing between passes, so a dwell time is measured to roughly 100
                    // ms.
                    delay(100)
                }

            }
        }
    }


}
