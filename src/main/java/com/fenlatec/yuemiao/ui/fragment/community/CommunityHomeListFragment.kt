/*
 * Shows one community circle's page: a hot-topic card or a member/topic card, an optional ad
 * banner, and a tabbed pager of post lists. onCreate restores id, circleName and listType from the
 * arguments. The first onResume of each view then inflates the content layout, sets up touch
 * handling, app-bar and refresh listeners, and calls loadData. loadData fetches the topic index
 * and, when firstLoad is set, the ads in coroutines. Meanwhile it builds the pager tabs, or on a
 * refresh only reloads the selected page. contentBinding is lateinit, so every method that uses it
 * must run after that first onResume.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ui.fragment.BannerPage
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.EventLauncher
import com.google.android.material.tabs.TabLayoutMediator
import com.blankj.utilcode.util.ThreadUtils.runOnUiThread
import app.util.setClickListener
import app.util.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentCommunityPagerItemBinding
import com.fenlatec.yuemiao.databinding.FragmentCommunityPagerItemContentBinding
import com.fenlatec.yuemiao.databinding.LayoutTabVaccineList2Binding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CommunityHotTopicBeen
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import com.fenlatec.yuemiao.network.bean.RequestMap
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.ui.fragment.DensityUtil
import com.fenlatec.yuemiao.ui.fragment.applyBodyTextStyle
import com.fenlatec.yuemiao.ui.fragment.applyCaptionTextStyle
import com.fenlatec.yuemiao.ui.fragment.setTextColorRes
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.view.YmStaggeredGridLayoutManager
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import org.json.JSONObject
import app.navigation2.GlobalDirections
import community.feed.HotTopicProvider
import com.fenlatec.yuemiao.ui.fragment.ShareTipHelper
import cache.ViewCacheHelper
import com.fenlatec.yuemiao.ui.fragment.DensityUtil.dp2px

import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

// The bindings name their views otherwise; these give them the names this class uses.
private val FragmentCommunityPagerItemBinding.contentLayout get() = layoutContainer
private val FragmentCommunityPagerItemContentBinding.pagerItemBinding get() = hotCardLeft
private val FragmentCommunityPagerItemContentBinding.hotItemBinding get() = hotOne
private val FragmentCommunityPagerItemContentBinding.circleInfo get() = hotTwo
private val FragmentCommunityPagerItemContentBinding.viewPager get() = viewPager2
private val FragmentCommunityPagerItemContentBinding.emptyView get() = veilLayout
private val FragmentCommunityPagerItemContentBinding.bottomView get() = view
private val FragmentCommunityPagerItemContentBinding.tabDivider get() = topBackground
/**
 * firstImage and banner name the same view: loadData toggles its visibility through this alias,
 * while showBanner and the touch check use banner directly.
 */
private val FragmentCommunityPagerItemContentBinding.firstImage get() = banner
private val FragmentCommunityPagerItemContentBinding.imgUgcPushCommunity get() = ivCommunityTitle
private val LayoutTabVaccineList2Binding.startDivider get() = lineCommunity1
private val LayoutTabVaccineList2Binding.endDivider get() = lineCommunity3

/**
 * The empty primary constructor lets the system recreate the fragment; in that case its state
 * comes only from the saved arguments that onCreate reads.
 */
class CommunityHomeListFragment constructor() : Fragment(
    R.layout.fragment_community_pager_item
) {
    /**
     * Bound to the outer layout only; the real content lives in contentBinding, which onResume
     * inflates into contentLayout.
     */
    private val binding by viewBinding(FragmentCommunityPagerItemBinding::bind)
    internal lateinit var contentBinding: FragmentCommunityPagerItemContentBinding

    /**
     * These values are also kept in the arguments, which onCreate reads back. An instance made
     * through the no-arg constructor without arguments keeps the defaults below (-1L, "", -1).
     */
    constructor(
        id: Long,
        circleName: String,
        listType: Int
    ) : this() {
        this.id = id
        this.circleName = circleName
        this.listType = listType
        // The keys must match the ones read in onCreate, or a recreated fragment falls back to the
        // field defaults.
        arguments = bundleOf("id" to id, "circleName" to circleName, "listType" to listType)
    }

    private var id = -1L
    /**
     * Read-only view of id for code outside this class; id itself can only change here.
     */
    internal val circleId: Long get() = id
    private var circleName = ""
    private var listType = -1
    /**
     * Scoped to the activity, so pollInterval, pageCache, dialogShown and lastCheckTime are shared
     * with other fragments of the same activity.
     */
    internal val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Null until the first full pass of loadData, and replaced by a new adapter on each full pass;
     * a swipe refresh reuses it.
     */
    private var pagerAdapter: CommunityHomePagerListAdaper? = null

    private var requestMap = RequestMap()

    /**
     * Posted unchanged to homeViewModel.pollInterval on every resume; it stays 0 to 0 unless
     * something outside this class assigns it.
     */
    var range = 0 to 0

    /**
     * Overwritten by each topic response; showCircleUsers reads element 0, which loadData only
     * reaches with a non-empty list.
     */
    private var topicList: List<CommunityHotTopicBeen.Data>? = ArrayList()

    private val selectedAdapter = SelectedAdapter()


    /**
     * Starts true and is reset by onTabSelected to whether tab 0 was chosen. loadData requests the
     * banner only while it is true, so after picking tab 1 and pulling to refresh, the banner is
     * hidden.
     */
    private var firstLoad = true

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // ShareTipHelper gets every visibility-related callback here: hidden changes, pause, view
        // creation, resume and the user-visible hint.
        ShareTipHelper.onHiddenChanged(this, hidden)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields the current field value as the default, so absent arguments
            // leave the defaults in place.
            id = it.getLong("id", id)
            circleName = it.getString("circleName") ?: circleName
            listType = it.getInt("listType", listType)
        }
    }

    override fun onPause() {
        super.onPause()
        ShareTipHelper.onPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ShareTipHelper.onViewCreated(this, view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that the next view, after a back-stack return, is inflated again instead of
        // using the bindings of the destroyed view.
        contentInflated = false
    }

    private var contentInflated = false
    override fun onResume() {
        // Sits outside the inflation check, so it is posted on every resume, including the first.
        homeViewModel.pollInterval.postValue(range)
        // Inflation, listeners and the first loadData happen once per fragment view. Later
        // resumes skip them, so the view is not rebuilt.
        if (!contentInflated) {
            contentInflated = true
            // Inflated without a parent; the MATCH_PARENT ConstraintLayout params are applied
            // after addView so the content fills contentLayout.
            contentBinding = FragmentCommunityPagerItemContentBinding.inflate(layoutInflater)
            binding.contentLayout.addView(contentBinding.root)
            contentBinding.root.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            setupAppBarBehavior()
            // When no cached community page root is found, no touch handler is installed and the
            // outer pager keeps its own swipe behaviour.
            val pageRoot = ViewCacheHelper.get("CommunityPage")
            if (pageRoot != null) {
                // The outer pager may only swipe while the touch is outside horizontally scrolling content
                contentBinding.conLayout.setTouchEventInterface { event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        val pager = pageRoot.findViewById<ViewPager2>(R.id.viewPager_2) // the community home page's pager (FragmentCommunityHomePageBinding.viewPager)
                        // Decided only on ACTION_DOWN, so the choice holds for the whole gesture.
                        // A down inside the banner, the visible hot-card pager area or the visible
                        // circle recycler disables the outer pager; a down anywhere else enables
                        // it again.
                        pager.isUserInputEnabled =
                            !isTouchPointInView(contentBinding.banner, event.rawX.toInt(), event.rawY.toInt()) &&
                                !(contentBinding.pagerItemBinding.root.visibility != View.GONE &&
                                    isTouchPointInView(
                                        contentBinding.pagerItemBinding.cusConstraitLayoutForViewPager2,
                                        event.rawX.toInt(),
                                        event.rawY.toInt()
                                    )) &&
                                !(contentBinding.circleInfo.root.visibility != View.GONE &&
                                    isTouchPointInView(
                                        contentBinding.circleInfo.recyclerview,
                                        event.rawX.toInt(),
                                        event.rawY.toInt()
                                    ))
                    }
                }
            }
            // Listeners are registered before the first load so a pull-to-refresh or refresh-flow
            // emission already finds its handler.
            setupListeners()
            loadData()
        }
        super.onResume()
        ShareTipHelper.onResume(this)
    }


    private fun setupViewPager() {
        // A zero-height indicator is drawn; the selected tab is instead marked by showing the slot
        // view inside its custom view.
        contentBinding.tabLayout.setSelectedTabIndicator(0)
        contentBinding.viewPager.adapter = pagerAdapter
        // The pager does not save or restore its own state, so a rebuilt page list starts from its
        // first page.
        contentBinding.viewPager.isSaveEnabled = false
        // Keeps every page alive (three at most here), so a swipe refresh can take the selected
        // page from pagerAdapter.fragments and call loadPosts on it.
        contentBinding.viewPager.offscreenPageLimit = 99
        // attach must follow the adapter assignment above; the mediator then calls setupTabView
        // once for each page position.
        TabLayoutMediator(
            contentBinding.tabLayout, contentBinding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position -> setupTabView(tab, position) }
        ).attach()
        contentBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Only tab 0 re-enables the banner request on the next loadData.
                firstLoad = p0?.position == 0
                p0?.customView?.apply {
                    this.findViewById<View>(R.id.slot).visibility = View.VISIBLE
                    this.findViewById<TextView>(android.R.id.text1).apply {
                        applyBodyTextStyle(16f)
                        setTextColorRes(R.color.text_M80)
                        // pageCache is cleared on every tab selection, even when the same list
                        // type stays in place.
                        homeViewModel.pageCache.clear()
                    }
                }
                ClickTracker.trackTabSelected(this, p0)
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.apply {
                    this.findViewById<View>(R.id.slot).visibility = View.GONE
                    this.findViewById<TextView>(android.R.id.text1).apply {
                        applyCaptionTextStyle(14f)
                        setTextColorRes(R.color.text_M60)
                    }
                }
            }
        })

    }

    private fun setupTabView(tab: TabLayout.Tab, position: Int) {
        // Null when the fragment is detached; the tab then gets no custom view and keeps its
        // default look.
        val tabBinding = activity?.let { LayoutTabVaccineList2Binding.inflate(it.layoutInflater) }
        if (position == 0) {
            tabBinding?.startDivider?.visibility = View.GONE
        }
        // With a single page, position 0 is also the last one, so both dividers are hidden.
        if (position == (pagerAdapter?.dataList?.size?.minus(1) ?: 0)) {
            tabBinding?.endDivider?.visibility = View.GONE
        }
        if (tabBinding != null) {
            tabBinding.text1.applyCaptionTextStyle(14f)
            tabBinding.text1.setTextColorRes(R.color.text_M60)
        }
        tab.customView = tabBinding?.root
        // The custom view uses android.R.id.text1, which TabLayout fills with tab.text, so setting
        // the text here also labels the custom view.
        pagerAdapter?.dataList?.get(position)?.let {
            tab.text = it.name
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        ShareTipHelper.setUserVisibleHint(this, isVisibleToUser)
    }

    private fun showHotTopics(resp: BaseResp<List<CommunityHotTopicBeen.Data>>) {
        // Used for list types 10 and 20. Every call rebuilds the card background and its topic
        // rows from the response.
        contentBinding.hotItemBinding.root.visibility = View.VISIBLE
        // 设置 gradientDrawable 背景
        val gradientDrawable = GradientDrawable().apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            colors = intArrayOf(
                Color.parseColor("#80FFFFFF"),
                Color.parseColor("#FFFFFF")
            )
            setStroke(DensityUtil.dp(1), Color.parseColor("#FFFFFF"))
            cornerRadius = DensityUtil.dp(12).toFloat()
        }
        contentBinding.hotItemBinding.root.background = gradientDrawable

        topicList = resp.data
        // Each call replaces the previous listener; the tap logs a fixed label with this circle's
        // id, then opens the circle list with type 1.
        contentBinding.hotItemBinding.textView194.setClickListener {
            val traceId = homeViewModel.ugcPostInit?.data?.userId ?: ""
            AnalyticsReporter.getInstance().reportEvent(traceId, "全部", "", "", id)
            AnalyticsReporter.getInstance().reportStrategyClick(
                10117, JSONObject()
                    .put("ext1", "")
                    .put("ext2", circleName)
                    .put("ext3", "更多")
            )
            findNavController().navigate(R.id.circleFragment, bundleOf("type" to 1))
        }

        // Cleared first so a refresh replaces the rows instead of adding them again.
        contentBinding.hotItemBinding.flowLayout.removeAllViews() // 清空 flowLayout

        resp.data.forEach { data ->
            TextView(context).apply {
                applyBodyTextStyle(14F)
                setTextColor(Color.parseColor("#FF1A2129"))
                text = data.name

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                // data.tag picks only the end icon: for example, tag 20 gives the vote drawable
                // and tag 50 gives 0, which means no end icon. The start icon is fixed.
                val imageRes = when (data.tag) {
                    10 -> R.drawable.ic_community_hot
                    20 -> R.drawable.ic_community_vote
                    30 -> R.drawable.ic_arrow_right_community
                    40 -> R.drawable.ic_arrow_right_community_2
                    else -> 0 // No image for other tags
                }

                compoundDrawablePadding = DensityUtil.dp(8)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_community_bill, 0, imageRes, 0)

                setClickListener {
                    val traceId = homeViewModel.ugcPostInit?.data?.userId ?: ""
                    AnalyticsReporter.getInstance()
                        .reportEvent(traceId, data.name, data.name, data.id, this@CommunityHomeListFragment.id)
                    AnalyticsReporter.getInstance().reportStrategyClick(
                        10117, JSONObject()
                            .put("ext1", data.id)
                            .put("ext2", circleName)
                            .put("ext3", data.name)
                    )
                    findNavController().navigate(
                        R.id.communityCircleTopicDetailFragment,
                        bundleOf("topicId" to data.id, "topicName" to data.name)
                    )
                }

                // Every row gets a 12dp top margin, which spaces the rows.
                layoutParams.topMargin = dp2px(12F)
                this.layoutParams = layoutParams

                contentBinding.hotItemBinding.flowLayout.addView(this) // 将 TextView 添加到 flowLayout
            }
        }
    }

    private fun showCircleUsers(resp: BaseResp<List<CommunityHotTopicBeen.Data>>) {
        // Used for list types other than 10 and 20: it shows the member count, up to four avatars
        // and a horizontal topic list.
        contentBinding.circleInfo.root.visibility = View.VISIBLE
        topicList = resp.data
        contentBinding.circleInfo.textView194.setClickListener {
            val traceId = homeViewModel.ugcPostInit?.data?.userId ?: ""
            AnalyticsReporter.getInstance().reportEvent(traceId, "全部", "", "", id)
            AnalyticsReporter.getInstance().reportStrategyClick(
                10117, JSONObject()
                    .put("ext1", "")
                    .put("ext2", circleName)
                    .put("ext3", "更多")
            )
            findNavController().navigate(R.id.circleFragment, bundleOf("type" to 1))
        }
        // The count and avatars come only from the first topic's circleInfo.
        contentBinding.circleInfo.textView.text = "${topicList!![0].circleInfo.allAttentionNum} 位青禾女孩"
        val avatars = topicList!![0].circleInfo.latestUsers
        // Each container depends on the avatar count. For example, with two avatars, containers 1
        // and 2 are visible and containers 3 and 4 are gone; avatars past the fourth are not
        // shown.
        contentBinding.circleInfo.avatarContainer.visibility =
            if (avatars.isNotEmpty()) View.VISIBLE else View.GONE
        contentBinding.circleInfo.avatarContainer2.visibility =
            if (avatars.size >= 2) View.VISIBLE else View.GONE
        contentBinding.circleInfo.avatarContainer3.visibility =
            if (avatars.size >= 3) View.VISIBLE else View.GONE
        contentBinding.circleInfo.avatarContainer4.visibility =
            if (avatars.size >= 4) View.VISIBLE else View.GONE
        avatars.forEachIndexed { index, users ->
            val imageView = when (index) {
                0 -> contentBinding.circleInfo.avatar1
                1 -> contentBinding.circleInfo.avatar2
                2 -> contentBinding.circleInfo.avatar3
                3 -> contentBinding.circleInfo.avatar4
                else -> null
            }
            imageView?.let {
                Glide.with(it)
                    .load(users.headImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.default_avatar)
                    .into(it)
            }
        }

        // A new local adapter and a two-row horizontal layout manager are created on every call,
        // so repeated loads replace rather than append.
        val selectedAdapter = SelectedAdapter()
        val layoutManager = YmStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
        contentBinding.circleInfo.recyclerview.layoutManager = layoutManager
        selectedAdapter.addItemBinder(
            CommunityHotTopicBeen.Data::class.java,
            HotTopicProvider(),
            null
        )
        contentBinding.circleInfo.recyclerview.adapter = selectedAdapter
        selectedAdapter.setList(resp.data)
        // Passing resp keeps position pointing into the same list the adapter was given.
        selectedAdapter.setOnItemClickListener { adapter, view, position ->
            onHotTopicClick(resp, adapter, view, position)
        }
    }

    /**
     * Logs the tapped topic and opens its detail page. Position must be a valid index into
     * resp.data, which holds because the adapter was filled from that list.
     */
    private fun onHotTopicClick(
        resp: BaseResp<List<CommunityHotTopicBeen.Data>>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val traceId = homeViewModel.ugcPostInit?.data?.userId ?: ""
        AnalyticsReporter.getInstance()
            .reportEvent(traceId, resp.data[position].name, resp.data[position].name, resp.data[position].id, id)
        AnalyticsReporter.getInstance().reportStrategyClick(
            10117, JSONObject()
                .put("ext1", resp.data[position].id)
                .put("ext2", circleName)
                .put("ext3", resp.data[position].name)
        )
        findNavController().navigate(
            R.id.communityCircleTopicDetailFragment,
            bundleOf("topicId" to resp.data[position].id, "topicName" to resp.data[position].name)
        )
    }

    /**
     * banner is a Compose host, so the old composition is disposed before new content is set for
     * the given ads.
     */
    fun showBanner(adList: List<AdVo>) {
        contentBinding.banner.disposeComposition()
        contentBinding.banner.setContent {
            BannerThemeComposable(adList, this@CommunityHomeListFragment)()
        }
    }

    /**
     * Blocks dragging the app bar directly; it can still collapse and expand through nested
     * scrolling of the content.
     */
    private fun setupAppBarBehavior() {
        (contentBinding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .apply {
                //设置该控件监听滚动行为的回调
                (behavior as AppBarLayout.Behavior).setDragCallback(object :
                    AppBarLayout.Behavior.DragCallback() {
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
                })
            }
    }

    /**
     * The topic request runs in a coroutine, while the banner decision and pager setup below run
     * at once, before the topic response arrives.
     */
    private fun loadData(isSwipeRefresh: Boolean = false) {
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val response = homeViewModel.apiService.topicIndex(id) as BaseResp<List<CommunityHotTopicBeen.Data>>
            // The refresh spinner stops when the topic response arrives, whether or not it
            // succeeded.
            contentBinding.refreshLayout.finishRefresh()
            // The veil placeholder is removed only once, on the first response that finds it still
            // veiled.
            if (contentBinding.emptyView.isVeiled) {
                contentBinding.emptyView.visibility = View.GONE
                contentBinding.emptyView.unVeil()
                contentBinding.bottomView.visibility = View.GONE
            }
            if (response.ok) {
                // An empty or null list hides all three cards; a failed response shows its message
                // and leaves the cards as they were.
                if (response.data == null || response.data!!.size <= 0) {
                    contentBinding.pagerItemBinding.root.visibility = View.GONE
                    contentBinding.hotItemBinding.root.visibility = View.GONE
                    contentBinding.circleInfo.root.visibility = View.GONE
                } else {
                    if (listType == 10 || listType == 20) {
                        showHotTopics(response)
                    } else {
                        showCircleUsers(response)
                    }
                }
            } else {
                showToast(response.msg)
            }
        }
        if (firstLoad) {
            RegionViewModel.instance.regionCode
                .let {
                    // The region code must have at least four characters, and only its first four
                    // are sent; for example, "310115" is sent as "3101". Shorter codes hide the
                    // banner.
                    if (it.length >= 4) {
                        lifecycleScope.launch {
                            val ad = homeViewModel.apiService.getAds(
                                BannerPage.UGC_HOME.bannerId,
                                RegionViewModel.instance.regionCode
                                    .substring(0, 4),
                                ""
                            )
                            if (!ad.data.isNullOrEmpty()) {
                                contentBinding.firstImage.visibility = View.VISIBLE
                                showBanner(ad.data)
                            } else {
                                contentBinding.firstImage.visibility = View.GONE
                            }
                        }
                    } else {
                        contentBinding.firstImage.visibility = View.GONE
                    }
                }
        } else {
            contentBinding.firstImage.visibility = View.GONE
        }
        // On a refresh with pages present, only the selected page reloads its posts and the tabs
        // are kept. The cast requires every page to be a CommunityHomeListTwoFragment.
        if (isSwipeRefresh && (pagerAdapter?.dataList?.size ?: 0) > 0) {
            (pagerAdapter?.fragments
                ?.get(contentBinding.tabLayout.selectedTabPosition) as CommunityHomeListTwoFragment)
                .loadPosts()
            return
        }
        // Full rebuild: a new adapter and new tabs, then the page list below.
        pagerAdapter = CommunityHomePagerListAdaper(this)
        setupViewPager()
        val dataList = ArrayList<CommunityTypeListBeen.Data>()
        // Type 20 gets three fixed tabs. Tab 0 uses id 1L with tag 0; tabs 1 and 2 use this
        // circle's id with tags 1 and 2.
        if (listType == 20) {
            for (i in 0 until 3) {
                CommunityTypeListBeen.Data().let { data ->
                    when (i) {
                        0 -> {
                            data.name = "精选"
                            data.id = 1L
                            data.type = listType
                            data.tag = 0
                        }

                        else -> {
                            if (i == 1) {
                                data.name = "最新"
                            } else {
                                data.name = "关注"
                            }
                            data.id = id.toLong()
                            data.type = listType
                            data.tag = i
                        }
                    }
                    dataList.add(data)
                }
            }
        } else {
            // All other types get a single page named after the circle, with no tag set.
            CommunityTypeListBeen.Data().let { data ->
                data.name = circleName
                data.id = id.toLong()
                data.type = listType
                dataList.add(data)
            }
        }
        // A single page hides both the tab strip and its divider.
        if (dataList.size <= 1) {
            contentBinding.tabLayout.visibility = View.GONE
            contentBinding.tabDivider.visibility = View.GONE
        }
        // The mediator rebuilds the tabs from the new list once the adapter signals that its data
        // changed.
        pagerAdapter?.setDataList(dataList)
        pagerAdapter?.notifyDataSetChanged()
        // 选中最新的tab
        if (listType == 20 && homeViewModel.dialogShown) {
            runOnUiThread {
                contentBinding.tabLayout.apply {
                    val tab = this.getTabAt(1)
                    selectTab(tab)
                }
                homeViewModel.lastCheckTime = -1
                homeViewModel.dialogShown = false
            }
        }
    }

    private fun setupListeners() {
        // Pull-to-refresh is allowed only at offset 0 or more, which means the app bar is fully
        // expanded; any collapse turns it off.
        contentBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { p0, p1 ->
                lifecycleScope.launchWhenResumed {
                    contentBinding.refreshLayout.setEnableRefresh(p1 >= 0)
                }
            })
        contentBinding.refreshLayout.setOnRefreshListener { loadData(true) }
        // Every emission of the app-wide refresh flow triggers a refresh load while the view is
        // resumed. collectLatest cancels the handling of an older emission when a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            App.getRefreshFlow().collectLatest {
                loadData(true)
            }
        }

        // Logged-in users go to the post editor with this circle's type and id; otherwise the
        // login flow starts and loginState is set to 1.
        contentBinding.imgUgcPushCommunity.setClickListener {
            val traceId = homeViewModel.ugcPostInit?.data?.userId ?: ""
            AnalyticsReporter.getInstance().reportEvent(traceId, "发帖入口", "", "", id)
            App.user?.let {
                findNavController().navigate(
                    GlobalDirections.postEditAction(
                        circleType = listType,
                        circleId = id,
                    )
                )
            } ?: run {
                EventLauncher.login()
                App.loginState.value = 1
            }

        }
    }
}
