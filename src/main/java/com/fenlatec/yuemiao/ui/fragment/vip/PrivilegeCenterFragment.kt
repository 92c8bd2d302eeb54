/*
 * Shows a pager of privilege pages with one custom tab per privilege and a bottom button whose
 * label and click target depend on the member status. The privilege list comes from
 * vipHomeLiveData, which is shared with the host activity, and the member status comes from a
 * getMemberInfo call. onViewCreated runs view setup, then listeners, then data. Setup creates the
 * adapter before the mediator that builds the tabs. The data observer replaces the adapter's list
 * and selects the tab whose privilege id equals args.tagId.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import state.ResultCallback
import insets.applyStatusBarPadding
import app.json.JsonParser
import app.settings.ClickTracker
import app.settings.PageTitle
import com.google.android.material.tabs.TabLayoutMediator
import app.util.setClickListener
import app.util.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentPrivilegeCenterBinding
import com.fenlatec.yuemiao.databinding.LayoutCustomTabVipBinding
import com.fenlatec.yuemiao.ui.activity.HomeChromeConfig
import com.fenlatec.yuemiao.ui.fragment.applyCaptionTextStyle
import com.fenlatec.yuemiao.ui.fragment.navigateToAdTarget
import com.fenlatec.yuemiao.ui.fragment.setTextColorRes
import com.fenlatec.yuemiao.utils.SimpleImmersionVBFragment
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.launch

// The bindings under the names this screen uses.
private val FragmentPrivilegeCenterBinding.toolbar get() = headerLayout
private val FragmentPrivilegeCenterBinding.ivBack get() = backImage
private val FragmentPrivilegeCenterBinding.tvGoVip get() = ruleText
private val LayoutCustomTabVipBinding.indicatorView get() = indicator
private val LayoutCustomTabVipBinding.dividerView get() = divider
private val LayoutCustomTabVipBinding.imgCover get() = icon

@PageTitle(title = "会员权益中心")
class PrivilegeCenterFragment :
    SimpleImmersionVBFragment(R.layout.fragment_privilege_center) {

    /**
     * Binds lazily to this fragment's layout view, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentPrivilegeCenterBinding::bind)
    /**
     * Scoped to the activity, so vipHomeLiveData may already hold a value when observed, and the
     * observer then runs as soon as the view lifecycle starts.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Assigned in initView; the mediator callback and the observer in initData both read it, so
     * initView must run before initData.
     */
    private lateinit var privilegeCenterPagerAdaper: PrivilegeListPagerAdaper
    private val args by navArgs<PrivilegeCenterFragmentArgs>()
    /**
     * Stays 0 until getMemberInfo succeeds. Only 1 counts as a member, so until then the button
     * shows the pay label and clicks open the member screen.
     */
    private var memberStatus = 0

    /**
     * Checked inside the observer before a tab is selected.
     */
    private var viewDestroyed = false

    override fun onDestroyView() {
        super.onDestroyView()
        viewDestroyed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view on the back stack, so the flag is cleared each time a
        // new view is created.
        viewDestroyed = false
        initView()

        initListeners()
        initData()
    }

    @SuppressLint("CheckResult")
    private fun initView() {
        // The chrome is set transparent on the next line, so the header is padded by the status
        // bar height to stay below it.
        applyStatusBarPadding(binding.toolbar)
        (activity as? ResultCallback)?.onResult(HomeChromeConfig.transparentConfig(false))

        // Hides the built-in indicator; selection is shown instead through icon alpha and title
        // colour in the tab listener.
        binding.tabLayout.setSelectedTabIndicatorHeight(0)
        // The adapter must exist before TabLayoutMediator runs, because the tab setup reads its
        // privileges.
        privilegeCenterPagerAdaper = PrivilegeListPagerAdaper(this@PrivilegeCenterFragment)
        binding.viewPager.adapter = privilegeCenterPagerAdaper

        // autoRefresh is true, so the tabs are rebuilt whenever the adapter reports a change, as
        // initData does after each new list.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, false
        ) { tab: TabLayout.Tab, position: Int ->
            val bindingTab = LayoutCustomTabVipBinding.inflate(layoutInflater)
            // With three privileges, tab 0 hides its indicator, tab 2 hides its divider, and tab 1
            // keeps both.
            if (position == 0) bindingTab.indicatorView.visibility = View.GONE
            if (position == privilegeCenterPagerAdaper.datas.size - 1) bindingTab.dividerView.visibility =
                View.GONE
            bindingTab.text1.applyCaptionTextStyle(14f)
            bindingTab.text1.setTextColorRes(R.color.color_bbbbbb)
            tab.customView = bindingTab.root
            tab.text = privilegeCenterPagerAdaper.datas[position].name
            // The starting look matches the default selection of the first tab. After that, the
            // tab listener switches alpha between 1 and 0.5.
            if (position == 0) bindingTab.imgCover.alpha = 1f
            else bindingTab.imgCover.alpha = 0.5f
            // Looked up by the same position as the adapter's list. It is null while the LiveData
            // holds no value.
            val url = viewModel.vipHomeLiveData.value?.privilegeList?.get(position)?.iconUrl
            Glide.with(this)
                .load(url)
                .into(bindingTab.imgCover)
        }.attach()
    }

    private fun initListeners() {
        binding.ivBack.setClickListener {
            findNavController().popBackStack()
        }
        binding.tvGoVip.setClickListener {
            // Clicks do nothing until the privilege data has arrived.
            val viewData = viewModel.vipHomeLiveData.value ?: return@setClickListener
            if (memberStatus != 1) findNavController().navigate(R.id.action_open_member)
            else {
                val privilege = viewData.privilegeList
                // The selected tab index is used as the list index, which holds because the tabs
                // are built from the adapter list copied from this same list.
                val position = binding.tabLayout.selectedTabPosition
                Log.i("Info", ">>>>>>>>>privilege=====" + JsonParser.toJson(privilege[position]))
                findNavController().navigateToAdTarget(privilege[position])
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The label is refreshed first, so on a member account it follows the newly
                // selected privilege.
                updateButtonText()
                tab?.apply {
                    val view = tab.customView
                    if (view != null) {
                        val iconImage = view.findViewById<ImageView>(R.id.icon)
                        iconImage.alpha = 1f
                        val tvTitle = view.findViewById<TextView>(android.R.id.text1)
                        tvTitle.setTextColorRes(R.color.vip_tab_select_color)

                        val url = viewModel.vipHomeLiveData.value?.privilegeList?.get(tab.position)?.iconUrl
                        Glide.with(this@PrivilegeCenterFragment)
                            .load(url)
                            .into(iconImage)
                    }
                }
                // Reports the selection through ClickTracker.
                ClickTracker.trackTabSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.apply {
                    val view = tab.customView
                    if (view != null) {
                        val iconImage = view.findViewById<ImageView>(R.id.icon)
                        iconImage.alpha = 0.5f
                        val tvTitle = view.findViewById<TextView>(android.R.id.text1)
                        tvTitle.setTextColorRes(R.color.color_bbbbbb)

                        val url = viewModel.vipHomeLiveData.value?.privilegeList?.get(tab.position)?.iconUrl
                        Glide.with(this@PrivilegeCenterFragment)
                            .load(url)
                            .into(iconImage)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initData() {
        viewModel.vipHomeLiveData
            .observe(viewLifecycleOwner) {
                // Copies the list into the adapter. The notify on the next line makes the mediator
                // rebuild every tab, so any earlier selection is reset.
                privilegeCenterPagerAdaper.datas = it.privilegeList.toMutableList()
                privilegeCenterPagerAdaper.notifyDataSetChanged()

                // -1 means no preselection. If several privileges share the id, each match is
                // selected in turn, so the last one stays selected.
                if (args.tagId != -1) { // 选中与 tagId 对应的标签
                    if (viewModel.vipHomeLiveData != null) {
                        viewModel.vipHomeLiveData.value?.privilegeList?.forEachIndexed { index, it ->
                            if (it.id == args.tagId) {
                                // Leaves the whole observer callback, not only this loop step.
                                if (viewDestroyed) return@observe
                                binding.tabLayout.getTabAt(index)?.select()
                            }
                        }
                    }
                }
            }
        // Bound to the view lifecycle, so the request is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val res = viewModel.apiService.getMemberInfo()
            if (res.ok && res.data != null) {
                memberStatus = res.data!!.memberStatus
                updateButtonText()
            }
        }
    }

    /**
     * The button is made visible even when there is no data yet, in which case the text is left as
     * it is.
     */
    private fun updateButtonText() {
        binding.tvGoVip.isVisible = true
        val viewData = viewModel.vipHomeLiveData.value ?: return
        if (memberStatus != 1) binding.tvGoVip.text = "支付开通会员"
        else {
            val privilege = viewData.privilegeList
            val position = binding.tabLayout.selectedTabPosition
            // A non-empty customButtonName on the selected privilege wins. An empty one falls back
            // to the default renewal label.
            binding.tvGoVip.text = privilege[position].customButtonName.takeIf { it.isNotEmpty() }
                ?: "会员续费"
        }
    }

    override fun setupImmersion(){}

    /**
     * Immersion is turned off here because the status bar is handled by the padding and the
     * transparent chrome config in initView.
     */
    override fun immersionBarEnabled(): Boolean = false
}
