/*
 * Shows the user's subscribed regions as tag views, lets the user mark some for removal, and
 * deletes them in one request. onViewCreated fetches the list with getRegisterActivity and emits
 * it into the activity-scoped HomeViewModel's registerActivityFlow. The collector started in
 * onCreate stores each list in noticeList and calls renderNotices, which rebuilds the tag views
 * and the add-city entry. The confirm button switches editMode. Entering it shows the delete
 * icons. Leaving it sends the queued ids, then fetches the list again so the flow redraws the
 * tags. noticeBindings, removedNotices and addCityBinding are the state that renderNotices and the
 * button handler share.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import api.NetworkClient
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentSeckillNoticeBinding
import com.fenlatec.yuemiao.databinding.ItemSeckillNoticeAddCityBinding
import com.fenlatec.yuemiao.databinding.ItemSeckillNoticeBinding
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.RegisterActivityVo
import com.fenlatec.yuemiao.ui.fragment.dp
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import kotlinx.coroutines.flow.collectLatest
import app.navigation2.GlobalDirections
import app.ui.util.AllRegionDataVoWithDelete
import app.ui.util.RegionBinder
import app.settings.ClickTracker
import app.settings.PageTitle
import util.trackEvent
import util.trackPageEnd
import util.trackPageStart
import app.util.viewBinding

/**
 * The same title string is passed to trackPageStart and trackPageEnd in onResume and onPause.
 */
@PageTitle(title = "秒杀攻略")
class SecKillNoticeFragment : Fragment(R.layout.fragment_seckill_notice) {

    private val binding by viewBinding(FragmentSeckillNoticeBinding::bind)
    /**
     * This is scoped to the activity, so every fragment that collects registerActivityFlow from
     * this view model sees the lists emitted here.
     */
    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * The only binder added to this adapter handles AllRegionDataVoWithDelete items, so it renders
     * no other item type.
     */
    private val binderAdapter = BaseBinderAdapter()

    /**
     * 服务端返回的地点，用来和一条一条的textView绑定
     */
    var noticeList = emptyList<RegisterActivityVo>()

    /**
     * 用来以名称得到对应的ViewHolder，快速地remove他
     */
    val noticeBindings = mutableMapOf<String, ItemSeckillNoticeBinding>()

    /**
     * 待删除的列表，编辑状态下再次摁下按钮之后，才会真的发请求
     */
    val removedNotices = mutableListOf<RegisterActivityVo>()

    /**
     * 是否可编辑，点击删除之后置true
     */
    private var editMode = false

    /**
     * This is non-null only while the add-city entry is attached to binding.root. renderNotices
     * drops it, and creates it again only for short lists.
     */
    private var addCityBinding: ItemSeckillNoticeAddCityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector waits for STARTED before touching binding, so the view already exists when
        // renderNotices runs. repeatOnLifecycle stops collection when the fragment stops and
        // starts it again later. collectLatest cancels an unfinished render when a newer list
        // arrives.
        lifecycleScope.launchWhenStarted {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.registerActivityFlow.collectLatest {
                    noticeList = it
                    renderNotices(noticeList)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackEvent(Event.kill_city_choose_page)
        setupViews()
        lifecycleScope.launchWhenStarted {
            // This first fetch only emits into the flow and does not render anything itself. The
            // collector in onCreate does the drawing.
            val resp = NetworkClient.service.getRegisterActivity()
            if (resp.ok && resp.data != null) {
                println(viewModel.registerActivityFlow.emit(resp.data!!))
            } else {
                showCustomToast(resp.msg)
            }
        }
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    private fun setupViews() {
        binding.toolbar.back.setOnClickListener {
            findNavController().popBackStack()
            ClickTracker.trackClick(it)
        }
        binding.toolbar.title.text = "提醒设置"
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        flexboxLayoutManager.flexDirection = 0
        flexboxLayoutManager.justifyContent = 0
        binding.noticeList.layoutManager = flexboxLayoutManager
        // The predicate accepts every non-negative argument it receives.
        val presentDecoration = MarginItemDecoration(marginRight = 16, predicate = { it >= 0 })
        binding.noticeList.addItemDecoration(presentDecoration)
        binderAdapter.addItemBinder(AllRegionDataVoWithDelete::class.java, RegionBinder(), null)
        binding.noticeList.adapter = binderAdapter
        // The button has two states. In the default state, one tap enters edit mode. In edit mode,
        // a tap either leaves with no request, when nothing was queued, or sends the deletion.
        binding.confirmButton.setOnClickListener {
            // 一共有两种状态，一种是 编辑走进编辑中，一种是 删除/保存走进默认
            if (editMode) {
                lifecycleScope.launchWhenStarted {
                    // Nothing was queued, so the handler only restores the default button look,
                    // hides the delete icons and shows add-city again, with no network call.
                    if (removedNotices.isEmpty()) {
                        removedNotices.clear()
                        binding.confirmButton.apply {
                            text = "删除订阅"
                            setTextColor(resources.getColor(R.color.green))
                            setBackgroundResource(R.color.white)
                        }
                        noticeBindings.forEach { t, u ->
                            u.delete.isInvisible = true
                        }
                        addCityBinding?.root?.show()
                        editMode = false
                        return@launchWhenStarted
                    }
                    // The queued ids are joined with commas, so ids 3 and 7 are sent as "3,7".
                    val resp = NetworkClient.service.deleteRegisterActivity(
                        RegisterActivityVo(
                            ids = removedNotices.map { it.id }.joinToString(separator = ",")
                        )
                    )
                    if (resp.ok) {
                        showCustomToast("删除成功")
                        removedNotices.clear()
                        binding.confirmButton.apply {
                            text = "删除订阅"
                            setTextColor(resources.getColor(R.color.green))
                            setBackgroundResource(R.color.white)
                        }
                        // The fresh list goes through the flow, so renderNotices redraws the tags
                        // from the server's current state.
                        lifecycleScope.launchWhenStarted {
                            val resp = NetworkClient.service.getRegisterActivity()
                            if (resp.ok && resp.data != null) {
                                println(viewModel.registerActivityFlow.emit(resp.data!!))
                            } else {
                                showCustomToast(resp.msg)
                            }
                        }
                        addCityBinding?.root?.show()
                        editMode = false
                    } else {
                        showCustomToast(resp.msg)
                    }
                }
            } else {
                // Entering edit mode hides add-city so that no new region is added while deletions
                // are pending.
                addCityBinding?.root?.hide()
                noticeBindings.forEach { t, u ->
                    u.delete.show()
                }
                binding.confirmButton.apply {
                    text = "保存"
                    setTextColor(resources.getColor(R.color.white))
                    setBackgroundResource(R.drawable.login_button_bg)
                }
                editMode = true
            }
            // The click is tracked in both branches. In edit mode it is tracked as soon as the
            // coroutine is launched, before the request finishes.
            ClickTracker.trackClick(it)
        }
    }

    private fun renderNotices(noticeList: List<RegisterActivityVo>) {
        // The old tag views are detached from binding.root before new ones are inflated, so a new
        // emission does not duplicate them.
        noticeBindings.forEach {
            binding.root.removeView(it.value.root)
        }
        addCityBinding?.let {
            binding.root.removeView(addCityBinding!!.root)
            addCityBinding = null
        }
        noticeList.forEach { city ->
            ItemSeckillNoticeBinding.inflate(layoutInflater)
                .apply {
                    cityName.text = city.regionName
                    delete.setOnClickListener {
                        // The tag disappears at once, but the city is only queued. The server
                        // request waits for the confirm button. The detached view cannot be tapped
                        // again, so a city is queued at most once per tag.
                        binding.root.removeView(root)
                        removedNotices += city
                        ClickTracker.trackClick(it)
                    }
                    // Each inflated item needs a unique id, because constraint helpers and
                    // ConstraintProperties refer to views by id.
                    root.id = View.generateViewId()
                    binding.root.addView(root)
                    binding.tagFlow.addView(root)
                    // Entries are keyed by regionName. If two regions share a name, only the later
                    // binding is kept here.
                    noticeBindings += city.regionName to this
                }
        }
        // The add-city entry appears only below five regions. With 4 regions it is shown; with 5
        // or more it is not.
        if (noticeList.size < 5) {
            addCityBinding = ItemSeckillNoticeAddCityBinding.inflate(layoutInflater)
                .apply {
                    addCity.setOnClickListener {
                        // Navigates to the myFamilyAction destination with argument 1.
                        findNavController().navigate(GlobalDirections.myFamilyAction(1))
                        ClickTracker.trackClick(it)
                    }
                    root.id = View.generateViewId()
                    binding.root.addView(this.root)
                    // This pins the entry's top 16dp below the bottom of tagFlow, so it sits under
                    // the tags.
                    ConstraintProperties(this.root)
                        .connect(ConstraintSet.TOP, binding.tagFlow.id, ConstraintSet.BOTTOM, 16.dp)
                        .apply()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        trackPageStart("秒杀攻略")
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onPause() {
        super.onPause()
        trackPageEnd("秒杀攻略")
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }
}
