/*
 * Shows a back button, two header toggles and a three-tab pager whose pages are built by the same
 * routine with tag 0 or 1, depending on which toggle was clicked last. The root view is kept in
 * ViewCache, so a recreated view is reused as is, and the initial load only runs when a new view
 * was inflated. Each load builds a new adapter, rewires the tab strip and mediator, and then fills
 * the adapter so the tabs are created from the new items. Lifecycle callbacks are forwarded to the
 * tracking hooks.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.ui.fragment.TypePagerAdapter
import app.settings.ClickTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cache.ViewCache
import com.google.android.material.tabs.TabLayout
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentNewUserPrizeCouponBinding
import app.binding.TabCustomViewBinding
import com.fenlatec.yuemiao.network.bean.CommunityTypeListBeen
import com.google.android.material.tabs.TabLayoutMediator
import common.onClick
import app.util.viewBinding
import androidx.navigation.fragment.NavHostFragment
import tracking.FragmentLifecycleHook.trackHiddenChanged
import tracking.FragmentLifecycleHook.trackPause
import tracking.FragmentLifecycleHook.trackResume
import tracking.FragmentLifecycleHook.trackUserVisibleHint
import tracking.FragmentLifecycleHook.trackViewCreated
import app.home.viewmodel.HomeViewModel

class NewUserPrizeCouponFragment : Fragment(R.layout.fragment_new_user_prize_coupon) {
    /**
     * Key for this fragment's root view in ViewCache; it is removed in onDestroy, not when the
     * view is destroyed.
     */
    private val cacheKey = "NewUserPrizeCoupon"
    private val binding by viewBinding(FragmentNewUserPrizeCouponBinding::bind)
    private val viewModel by activityViewModels<HomeViewModel>()
    private var adapter: TypePagerAdapter? = null
    /**
     * Set to true by onCreateView only when it inflated a new view, and read once in
     * onViewCreated.
     */
    private var needsInit = false
    /**
     * The listener from the last setupTabs call, kept so a reload can remove it before adding a
     * new one instead of stacking listeners.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    private fun onPagesLoaded() { /* hook */ }
    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        // The binding is null when the fragment has no activity, so every later step on it is
        // skipped and the tab gets no custom view.
        val tabBinding = activity?.let { act ->
            TabCustomViewBinding.inflate(act.layoutInflater)
        }
        if (position == 0) {
            tabBinding?.leftDivider?.visibility = View.GONE
        }
        // With three items, position 0 hides its left divider, position 2 hides its right divider,
        // and position 1 keeps both.
        if (position == (adapter?.items?.size?.minus(1) ?: 0)) {
            tabBinding?.rightDivider?.visibility = View.GONE
        }

        tabBinding?.apply {
            text1.setSmallTextSize(14f)
            text1.setTextColorRes(R.color.tab_text_unselected)
        }

        // The custom view replaces the default tab view, so the select and unselect handlers below
        // style it by looking up its ids.
        tab.customView = tabBinding?.root

        // Uses the item's name as the tab text, so the name set in initPages becomes the label.
        adapter?.items?.get(position)?.let { tab.text = it.name }
    }
    private fun setupTabs() {
        binding.tabLayout.removeAllTabs()
        // A height of 0 hides the stock indicator; selection is shown by the custom view's
        // selIndicator.
        binding.tabLayout.setSelectedTabIndicator(0)

        binding.viewPager.adapter = adapter

        // The adapter is rebuilt on every load, so saved pager state is not restored into it.
        binding.viewPager.isSaveEnabled = false
        // This limit is far above the three pages, so every page stays alive when switching tabs.
        binding.viewPager.offscreenPageLimit = 99
        // The mediator is attached while the new adapter is still empty. It rebuilds the tabs,
        // calling setupTab for each one, when the adapter reports the data change in initPages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setupTab(tab, position)
        }.attach()

        // Drops the previous reload's listener so only one styles and tracks selections.
        tabListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?.customView?.apply {
                    findViewById<View>(R.id.selIndicator).visibility = View.VISIBLE
                    val text1 = findViewById<TextView>(android.R.id.text1)
                    text1.setLargeTextSize(14f)
                    text1.setTextColorRes(R.color.tab_text_selected)
                }
                // Here this refers to the anonymous listener, not the fragment.
                ClickTracker.trackTabSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<View>(R.id.selIndicator).visibility = View.GONE
                    val text1 = findViewById<TextView>(android.R.id.text1)
                    text1.setSmallTextSize(14f)
                    text1.setTextColorRes(R.color.tab_text_unselected)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }.also { tabListener = it })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resets to false so a cached view is not loaded a second time.
        needsInit = false
        // Reuse the cached root view when there is one
        var v = ViewCache.get(cacheKey) as View?
        if (v == null) {
            needsInit = true
            v = inflater.inflate(R.layout.fragment_new_user_prize_coupon, container, false)
            // Later view creations get this same view back until onDestroy removes it.
            ViewCache.put(cacheKey, v)
        }
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewCache.remove(cacheKey)
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused view keeps the pages and toggle it already had, so no reload is done.
        if (needsInit) {
            loadPages(0)
        }
        // Runs on every view creation, including when the view is reused, and replaces the earlier
        // click handlers.
        setupClicks()
        trackViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        trackResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        trackUserVisibleHint(this, isVisibleToUser)
    }

    private fun setupClicks() {
        binding.back.onClick { NavHostFragment.findNavController(this).navigateUp() }
        binding.share.onClick { }
        // Each toggle styles itself as active and the other as inactive, then reloads the pager
        // with its own tag: 1 here and 0 for the coupons toggle.
        binding.tvPrizeTab.onClick {
            binding.tvPrizeTab.setTextColor(resources.getColor(R.color.main))
            binding.tvPrizeTab.setBackgroundResource(R.drawable.shape_half_solid_white)
            binding.tvCouponsTab.setTextColor(resources.getColor(R.color.tab_text_selected))
            binding.tvCouponsTab.setBackgroundColor(resources.getColor(R.color.main))
            loadPages(1)
        }
        binding.tvCouponsTab.onClick {
            binding.tvCouponsTab.setTextColor(resources.getColor(R.color.main))
            binding.tvCouponsTab.setBackgroundResource(R.drawable.shape_half_solid_white)
            binding.tvPrizeTab.setTextColor(resources.getColor(R.color.tab_text_selected))
            binding.tvPrizeTab.setBackgroundColor(resources.getColor(R.color.main))

            loadPages(0)
        }
    }

    /**
     * Builds the pages first, so the onPagesLoaded hook runs after the adapter holds its items.
     */
    private fun loadPages(tag: Int) {
        initPages(tag)
        onPagesLoaded()
    }

    private fun initPages(tag: Int) {
        val tags: ArrayList<CommunityTypeListBeen.Data> = ArrayList()
        // x runs from 1 to 3, so each item gets one of the three named branches and its type
        // matches its tab position plus one.
        for (k in 0 until 3) {
            val x = k + 1
            val bean = CommunityTypeListBeen.Data().also {
                it.name = when (x) {
                    1 -> "未使用"
                    2 -> "已使用"
                    3 -> "已过期"
                    else -> ""
                }
                // Every item shares id 11 and tag, and only type differs between pages.
                it.id = 11L
                it.type = x
                it.tag = tag
            }
            tags.add(bean)
        }

        // A new adapter replaces the old one on each load, and setupTabs binds it to the pager
        // before any items are added.
        adapter = TypePagerAdapter(requireActivity())

        setupTabs()
        // updateItems comes after setupTabs, so the notifyDataSetChanged below reaches the
        // mediator that is already attached.
        adapter?.updateItems(tags)
        adapter?.notifyDataSetChanged()
    }
}
