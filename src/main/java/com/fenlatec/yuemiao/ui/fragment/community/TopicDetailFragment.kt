/*
 * Shows a community topic's detail page: a header with name, intro, browse and follow counts,
 * follow, share and post buttons, and a two-tab pager of posts. In onCreate it rewrites analytics
 * page titles to the topic name and asks for a browse-reward task. For logged-in users it then
 * runs a countdown card while the page is resumed and reports the task when the countdown ends.
 * onCreateView reuses a root view kept in ViewCache under pageKey, and isNewView makes
 * onViewCreated run setup and the first loadData only for a freshly inflated view. loadData fills
 * the header and then either reloads the selected tab's posts or builds the pager.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import app.settings.AppSession
import app.settings.PageTitle
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import app.navigation.UriRouter
import com.fenlatec.yuemiao.ui.fragment.titleText
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import app.settings.ClickTracker
import cache.ViewCache
import coil.load
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentTopicDetailBinding
import com.fenlatec.yuemiao.databinding.LayoutTabVaccineList2Binding
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.ui.fragment.DensityUtil
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.applyBodyTextStyle
import com.fenlatec.yuemiao.ui.fragment.applyCaptionTextStyle
import com.fenlatec.yuemiao.ui.fragment.buildShareContent
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.icBeanNotlogin
import com.fenlatec.yuemiao.ui.fragment.jinduContainer
import com.fenlatec.yuemiao.ui.fragment.wancengContainer
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import app.util.AnalyticsReporter
import common.LoginHelper
import app.util.setClickListener
import app.util.viewBinding
import app.config.ServerConfig
import display.statusBarHeight
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import app.navigation2.GlobalDirections
import org.json.JSONObject
import u.d

@PageTitle(title = "话题详情")
class TopicDetailFragment :
    Fragment(R.layout.fragment_topic_detail) {

    private val binding by viewBinding(FragmentTopicDetailBinding::bind)
    /**
     * Activity-scoped, so ugcPostResp, update and isTaskId are shared with the other fragments of
     * the same activity.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    private val args by navArgs<TopicDetailFragmentArgs>()
    /**
     * Null until loadData builds it after a successful user-init response; cleared in onDestroy.
     */
    private var pagerAdapter: CommunityTopicPagerListAdaper? = null
    /**
     * The ViewCache key is the same for every instance of this class.
     */
    private val pageKey = "TopicDetailPage"
    /**
     * True only when onCreateView inflated a new view instead of taking the cached one;
     * onViewCreated reads it to decide whether to run first-time setup.
     */
    private var isNewView = false
    var topicTitle = ""
    /**
     * Wall-clock millis when the browse task was accepted; the countdown measures its remaining
     * time from here.
     */
    var browseStartTime = 0L
    /**
     * Seconds the user must stay on the page; 0 means no task or task finished, which keeps the
     * card hidden or idle on later resumes.
     */
    var browseTimeSec = 0
    var beansCount = 0
    var taskId = 0L
    /**
     * Set in onResume and read in onPause to get the seconds spent on the page.
     */
    private var resumeTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topicTitle = args.topicName
        // 埋点事件的页面标题替换为话题名
        AppSession.getInstance().setTrackEventCallBack { s, p ->
            if (s == "\$AppViewScreen" || s == "\$AppPageLeave" || s == "10066") {
                val title = p?.getString("\$title")
                // Only events still carrying the default page title are rewritten; an empty
                // topicName keeps that default title.
                if (title.equals("话题详情", ignoreCase = false)) {
                    AppSession.getInstance().updatePageTitle(args.topicName)
                    p?.put(
                        "\$title",
                        if (args.topicName.isEmpty()) "话题详情" else args.topicName
                    )
                }
            }
            true
        }
        // Any exception from either request or from the card updates ends this block with no
        // message, leaving the card as onViewCreated left it.
        lifecycleScope.launch {
            try {
                // Logged-out users only get a static image on the card when taskEntrance is 0,
                // with no progress and a click listener that does nothing.
                if (App.currentUser == null) {
                    val response = YueMiaoNetwork.service.getAward(GetAwardParams("4", taskType = 3, topicId = args.topicId))
                    if (response.ok && response.data != null && response.data!!.taskEntrance == 0) {
                            binding.beanTimeBinding.run {
                                root.show()
                                jinduContainer.hide()
                                wancengContainer.hide()
                                icBeanNotlogin.show()
                                icBeanNotlogin.load(R.drawable.bg_bean_lottery_reward) { d(0) }
                                root.setClickListener { }
                        }

                    }
                } else {
                    // A logged-in user gets a countdown only if the reward is positive and either
                    // taskEntrance is 0, or it is 1 and the view model's update is 1 and its
                    // isTaskId equals this task.
                    val response = YueMiaoNetwork.service.getAward(GetAwardParams("4", taskType = 3, topicId = args.topicId))
                    if (response.ok && response.data != null && response.data!!.beansCount > 0) {
                        if (response.data!!.taskEntrance == 0  || (response.data!!.taskEntrance == 1 && viewModel.update == 1L && viewModel.isTaskId == response.data!!.taskId)) {
                            // The start time is stored rather than a remaining duration. For
                            // example, with browseTimeSec 15 and a resume 6000 ms after the start,
                            // the remaining time is 9000 ms.
                            browseStartTime = System.currentTimeMillis()
                            browseTimeSec = response.data!!.browseTimeSec
                            beansCount = response.data!!.beansCount
                            taskId = response.data!!.taskId
                        }
                    }
                    // The card counts browseTimeSec down while the page is resumed (as the community home's), then shows the reward and reports the task.
                    lifecycleScope.launch {
                        val card = binding.beanTimeBinding
                        if (browseTimeSec == 0) withResumed { card.root.hide() }
                        // The block starts on each resume and is cancelled on each pause, so the
                        // timer is rebuilt from the wall-clock deadline, and time spent paused
                        // still counts toward the wait.
                        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                            if (browseTimeSec <= 0) return@repeatOnLifecycle
                            card.root.show()
                            card.root.isClickable = false
                            val remaining = browseStartTime + browseTimeSec * 1000L - System.currentTimeMillis()
                            // The deadline passed while the page was paused: the done layout
                            // shows, but without the reward text or the click action that onFinish
                            // sets.
                            if (remaining <= 0) {
                                browseTimeSec = 0
                                card.jinduContainer.hide()
                                card.wancengContainer.show()
                                return@repeatOnLifecycle
                            }
                            card.jinduContainer.show()
                            card.wancengContainer.hide()
                            // Progress is measured in elapsed seconds. For example, with
                            // browseTimeSec 15 and a tick at 9400 ms left, 9400/1000 = 9, so
                            // progress is 6.
                            card.progressBar.max = browseTimeSec
                            // Each tick and the finish step go through withResumed, so the views
                            // are only touched while the page is resumed.
                            val timer = object : CountDownTimer(remaining, 1000L) {
                                override fun onTick(millisUntilFinished: Long) {
                                    lifecycleScope.launch { withResumed { card.progressBar.progress = browseTimeSec - (millisUntilFinished / 1000).toInt() } }
                                }
                                // The card becomes a reward button that hides itself and opens
                                // welfareUrl. doTask runs after the withResumed block, so the
                                // report waits until the page is resumed.
                                override fun onFinish() {
                                    lifecycleScope.launch {
                                        withResumed {
                                            browseTimeSec = 0
                                            card.jinduContainer.hide()
                                            card.wancengContainer.show()
                                            card.titleText.text = "+${beansCount}健康豆"
                                            card.root.setClickListener { card.root.hide(); UriRouter.route(requireContext(), ServerConfig.welfareUrl) }
                                        }
                                        YueMiaoNetwork.service.doTask(taskId).ok
                                    }
                                }
                            }.start()
                            // Keeps the block suspended until the page leaves RESUMED; the finally
                            // block stops the timer so no ticks arrive while paused.
                            try { awaitCancellation() } finally { timer.cancel() }
                        }
                    }
                }
            }catch (e: Exception){}

        }
    }

    /**
     * While the fragment instance lives, the root view survives view destruction in ViewCache, so
     * returning here reuses the same view and its bindings.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isNewView = false
        // 检查缓存中是否有该Fragment的视图
        val cachedView = ViewCache.get(pageKey) as View?
        val view = if (cachedView == null) {
            isNewView = true
            inflater.inflate(R.layout.fragment_topic_detail, container, false).also {
                // 将视图存入缓存
                ViewCache.put(pageKey, it)
            }
        } else {
            cachedView
        }
        // 移除父视图
        (view.parent as ViewGroup?)?.run {
            endViewTransition(view)
            removeView(view)
        }
        // 返回视图
        return view
    }

    /**
     * Removing the cache entry here ties the cached view's life to the fragment instance rather
     * than to its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 移除缓存
        ViewCache.remove(pageKey)
        pagerAdapter = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        ClickTracker.trackHiddenChanged(this,hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ClickTracker.trackUserVisibleHint(this,isVisibleToUser)
    }

    private fun onPagerReady() {

    }

    private fun initPager() {
        // Resource id 0 clears the indicator drawable; selection is shown instead by the fade in
        // the listener below.
        binding.tabLayout.setSelectedTabIndicator(0)
        binding.viewPager.run {
            adapter = pagerAdapter
            // With offscreenPageLimit 99, both tab pages stay created, so adapter.fragments holds
            // a live page for every tab.
            isSaveEnabled = false
            offscreenPageLimit = 99
        }
        // Each tab gets a custom view whose left divider is hidden on the first tab and right
        // divider on the last. With two tabs, position 1 is last; with no adapter, the fallback of
        // 0 makes position 0 count as last.
        TabLayoutMediator(binding.tabLayout, binding.viewPager){ tab, position ->
            val itemBinding = activity?.layoutInflater?.run { LayoutTabVaccineList2Binding.inflate(this) }

            if (position == 0) {
                itemBinding?.lineCommunity1?.visibility = View.GONE
            }

            if (position == (pagerAdapter?.dataList?.size?.minus(1) ?: 0)) {
                itemBinding?.lineCommunity3?.visibility = View.GONE
            }

            //create view
            itemBinding?.text1?.run {
                applyCaptionTextStyle(14F)
                setTextColor(context.getColor(R.color.text444))
            }

            tab.customView = itemBinding?.root

            val item = pagerAdapter?.dataList?.get(position)
            item?.let {
                tab.text = it.name
            }
        }.attach()
        // A newly selected tab fades from 0.3 to full opacity over 500 ms.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                view?.alpha = 0.3f
                view?.animate()?.alpha(1f)?.setDuration(500)?.start()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) { }

            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
    }

    private fun bindListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            lifecycleScope.launchWhenResumed {
            }
        })
        binding.back.setClickListener { findNavController().popBackStack() }
        // A pull-to-refresh calls loadData(true), which reloads only the selected tab once the
        // pager exists.
        binding.refreshLayout.setOnRefreshListener {
            loadData(true)
        }

    }

    /**
     * Runs after each successful detail load and replaces the previous listener, so the editor
     * opens with the latest id and name.
     */
    private fun bindUgcPostEntry(topicId: Long, topicName: String) {
        binding.imgUgcPushCommunity.setClickListener {
            AnalyticsReporter.getInstance().trackClick(
                viewModel.ugcPostResp?.data?.userId ?: "",
                "发帖入口",
                "",
                "",
                ""
            )
            // Logged-out users are sent to login instead of the editor.
            if (App.currentUser == null) {
                LoginHelper.prepareLogin()
                App.loginRequest.post(1)
            } else {
                val directions = GlobalDirections.postEditAction(topicId = topicId, topicName = topicName)
                findNavController().navigate(directions)
            }
        }
    }

    /**
     * The work waits until the page is resumed. finishRefresh runs whether or not the request
     * succeeded, so the refresh spinner always stops.
     */
    private fun loadData(isRefresh: Boolean = false) {
        lifecycleScope.launchWhenResumed {
            val detailResp = viewModel.apiService.topicDetail(args.topicId)
            binding.refreshLayout.finishRefresh()
            val data = detailResp.data
            if (detailResp.ok && data != null) {
                // The loading view is hidden only while it is still animating, so a repeat load
                // does not touch it.
                if (binding.loadingView.isAnimating) {
                    binding.loadingView.visibility = View.GONE
                    binding.loadingView.cancelAnimation()
                }
                AnalyticsReporter.getInstance().sendDelayed(
                    10133,
                    JSONObject().apply {
                        put("ext1", "话题详情")
                        put("ext2", data.name)
                        put("ext3", args.topicId)
                        put("ext4", "TopicDetailFragment")
                        put("ext5", "")
                    })
                topicTitle = data.name
                bindUgcPostEntry(data.id, data.name)
                binding.tvTitle.text = data.name
                binding.tvIntro.text = data.intro
                // The follow button is shown only when the user does not follow the topic. Its
                // followed-state background and color are still set on each load.
                binding.tvFocus.visibility = if (!data.follow) View.VISIBLE else View.GONE
                binding.tvFocus.setBackgroundResource(if (data.follow) R.drawable.bg_topic_followed else R.drawable.bg_topic_follow)
                binding.tvFocus.setTextColor(
                    resources.getColor(if (data.follow) R.color.topic_followed else R.color.white)
                )
                // The count is captured from this response. After a successful follow, the shown
                // count is that value plus one, so 120 becomes 121 before formatting.
                val attentionNum = data.attentionNum
                if (!data.follow) {
                    // Following hides the button and counts the user in the topic's followers.
                    binding.tvFocus.setClickListener {
                        lifecycleScope.launch {
                            val resp = YueMiaoNetwork.service.getTopicFollow(com.fenlatec.yuemiao.network.bean.UserFollowRequ(args.topicId))
                            if (resp.ok) {
                                binding.tvFocus.visibility = View.GONE
                                binding.tvAttention.text = "关注 " + formatNumber(attentionNum + 1, withUnit = true)
                            } else {
                                showCustomToast(resp.msg)
                            }
                        }
                    }
                }
                binding.tvBrowse.text = "浏览 " + formatNumber(data.viewNum, withUnit = true)
                binding.tvAttention.text = "关注 " + formatNumber(data.attentionNum, withUnit = true)
                // An intro that is null or empty becomes an empty string. The literal token 123456
                // in the share URL is replaced by this topic's id.
                binding.share.setOnClickListener { view ->
                    val shareContext = requireContext()
                    val name = data.name
                    val intro = data.intro
                    val shareContent = buildShareContent(
                        shareContext,
                        name,
                        if (intro.isNullOrEmpty()) "" else intro,
                        ServerConfig.topicShareUrl.replace("123456", args.topicId.toString())
                    )
                    val bottom = ShareUnifyBottom(
                        activity as Activity,
                        share = shareContent,
                        title = "疫苗列表"
                    )
                    XPopup.Builder(context).p(true).popupAnimation(PopupAnimation.NoAnimation).asCustom(bottom).show()
                    ClickTracker.trackViewOnClick(view)
                }
            } else {
                showCustomToast(detailResp.msg)
            }
            // The user-init response is cached in the shared view model. It is fetched only if
            // absent and stored again when ok; a failed one shows its message and builds no pager.
            val ugcResp = if (viewModel.ugcPostResp != null) {
                viewModel.ugcPostResp
            } else {
                YueMiaoNetwork.service.getUserInit()
            }
            if (ugcResp != null) {
                if (ugcResp.ok) {
                    viewModel.ugcPostResp = ugcResp
                    // On refresh with tabs already built, the selected tab's page is asked to
                    // reload its posts, and the coroutine returns without rebuilding the pager.
                    // With no tabs yet, execution falls through and builds them.
                    if (isRefresh) {
                        val size = pagerAdapter?.dataList?.size ?: 0
                        if (size > 0) {
                            val fragment = pagerAdapter?.fragments?.get(binding.tabLayout.selectedTabPosition)
                            (fragment as CommunityHomeListTwoFragment).loadPosts()
                            return@launchWhenResumed
                        }
                    }
                    // Builds two fixed tabs, 精华 and 最新, for this topic, told apart by tag 1 and 2.
                    val list = ArrayList<CommunityTypeListBeen.Data>()
                    for (i in 0 until 2) {
                        val item = CommunityTypeListBeen.Data()
                        item.name = if (i == 0) "精华" else "最新"
                        item.id = args.topicId
                        item.type = 0
                        item.tag = if (i == 0) 1 else 2
                        list.add(item)
                    }
                    // initPager attaches the mediator before data arrives; the mediator observes
                    // the adapter, so notifyDataSetChanged after setDataList creates both tabs.
                    pagerAdapter = CommunityTopicPagerListAdaper(requireActivity())
                    initPager()
                    pagerAdapter?.setDataList(list)
                    pagerAdapter?.notifyDataSetChanged()
                } else {
                    showCustomToast(ugcResp.msg)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // ext6 holds whole seconds since the last onResume. For example, a resume 65 400 ms
        // earlier gives 65.
        AnalyticsReporter.getInstance().sendDelayed(
            10137,
            JSONObject().apply {
                put("ext1", "话题详情")
                put("ext2", topicTitle)
                put(
                    "ext3",
                    args.topicId
                )
                put("ext4", "TopicDetailFragment")
                put("ext5", "")
                put("ext6", (System.currentTimeMillis() - resumeTime) / 1000)
            })
        ClickTracker.trackPause(this)
    }
    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
        ClickTracker.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a pending countdown the card starts hidden; a reused view otherwise keeps its
        // card state.
        if(browseTimeSec ==0){
            binding.beanTimeBinding.root.hide()
        }
        // A reused cached view keeps its data and listeners, so the first load and padding setup
        // run only for a new view.
        if (isNewView) {
            lifecycleScope.launchWhenResumed {
                // Top padding is the status bar height plus 14dp; the bottom padding is 14dp for
                // the top layout and 42dp for the bottom layout.
                binding.topLayout.setPadding(0, statusBarHeight() + DensityUtil.dp2px(14), 0, DensityUtil.dp2px(14))
                binding.bottomLayout.setPadding(0, statusBarHeight() + DensityUtil.dp2px(14), 0, DensityUtil.dp2px(42))
                binding.topLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        }
                })
                onPagerReady()
                loadData()
            }
        }
        // Listeners are bound at once rather than waiting for resume, and only once per new view,
        // so a cached view does not get duplicate appbar listeners.
        if (isNewView) bindListeners()
        ClickTracker.trackViewCreated(this, view, savedInstanceState)
    }
}
