/*
 * Shows a list of family members (Linkman items), with actions to add, edit, set a default and
 * delete, plus a bean reward banner for adding members. onViewCreated builds the adapter, then
 * loads the list through loadFamily at start, on each App.refreshFlow emission, on a true edit
 * result and after a successful default change or delete. loadFamily fills the adapter and calls
 * updateAddAndBeanViews, which shows or hides the add button and the banner. A separate coroutine
 * fetches the award and, when it qualifies, stores its bean count and task id in the
 * activity-scoped HomeViewModel, whose sortType then decides the banner text.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.network.YueMiaoNetwork
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.Extensions.setupVeilRecycler
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutMyfamilyBinding
import com.fenlatec.yuemiao.network.bean.GetAwardParams
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.ui.adapter.SelectedAdapter
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook
import app.settings.ClickTracker
import app.settings.PageTitle
import app.util.setClickListener
import app.util.viewBinding

@PageTitle(title = "家庭成员管理")
class MyFamilyFragment : Fragment(R.layout.layout_myfamily) {
    val binding by viewBinding(LayoutMyfamilyBinding::bind)
    /**
     * Scoped to the activity, so values such as sortType, endTime and pendingTime are shared with
     * other fragments of the same activity.
     */
    val viewModel by activityViewModels<HomeViewModel>()
    val args by navArgs<MyFamilyFragmentArgs>()

    /**
     * Each of these lifecycle overrides calls super first and then reports the event to
     * FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化适配器并配置骨架屏列表
        val linkmanAdapter = LinkmanAdapter()
        baseBinderAdapter = SelectedAdapter().apply {
            addItemBinder(Linkman::class.java, linkmanAdapter, null)
        }
        // Shows five skeleton rows that use the real item layout while the list is loading.
        binding.skeletonList.setupVeilRecycler(
            baseBinderAdapter,
            layout = linkmanAdapter.getLayoutId(),
            count = 5
        )
        // The empty view stays off until loadFamily delivers the first list, so the adapter's
        // empty state is not shown during loading.
        baseBinderAdapter.isUseEmpty = false

        // 显示适配器布局中的添加按钮，并把额外布局加到适配器上
        val emptyView = layoutInflater.inflate(R.layout.layout_family_empty, null)
        baseBinderAdapter.emptyBinding.button.apply { visibility = View.VISIBLE }.setOnClickListener {
            onAddClick(it)
        }
        baseBinderAdapter.setEmptyView(emptyView)

        val ui = App.ui
        // When App.ui is null, the safe call gives null, which is not true, so the tip stays
        // hidden.
        if (ui?.pop == true) {
            binding.tip.show()
        }

        // 结果为 true 时刷新家庭成员列表
        listenFamilyEditResult { data ->
            if (data) loadFamily()
        }

        // 有送豆奖励且成员未满 10 位时展示送豆提示
        viewLifecycleOwner.lifecycleScope.launch {
            val result =
                YueMiaoNetwork.getService().getAward(
                    GetAwardParams(
                        activeTaskType = "1",
                        userId = App.ui?.id ?: 0
                    )
                )
            if (result.ok && result.data != null && result.data!!.beansCount > 0) {
                // The && binds tighter than ||, so this reads: fewer than 10 members, and either
                // taskEntrance is 0, or taskEntrance is 1 with endTime equal to 1L and pendingTime
                // equal to taskId. For example, taskEntrance 1 with pendingTime not matching
                // taskId shows nothing.
                if (baseBinderAdapter.data.size < 10 && (result.data!!.taskEntrance == 0 ||
                            result.data!!.taskEntrance == 1 && viewModel.endTime == 1L && viewModel.pendingTime == result.data!!.taskId)
                ) {
                    binding.bean.apply {
                        background = GradientDrawable().apply {
                            cornerRadius = DensityUtil.dp(6).toFloat()
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                            gradientType = GradientDrawable.LINEAR_GRADIENT
                            colors = intArrayOf(
                                Color.parseColor("#FFF8B609"),
                                Color.parseColor("#FFFF5F34"),
                            )

                        }
                    }
                    // The bean count stored here is what updateAddAndBeanViews later reads as
                    // viewModel.sortType for the banner text.
                    viewModel.setSortType(result.data!!.beansCount)
                    viewModel.setTimestamp(result.data!!.taskId)
                    updateAddAndBeanViews(baseBinderAdapter.data.size)
                }
            }
        }


        lifecycleScope.launch {
            // The list loads on start and on every refreshFlow emission. collectLatest cancels
            // unfinished handling of the previous emission.
            App.refreshFlow.onStart { emit(Unit) }.collectLatest {
                loadFamily()
            }
        }
        binding.addButton.setClickListener {
            val action =
                MyFamilyFragmentDirections.toFamilyEditAction(
                    0,
                    false,
                    false,
                    title = "添加家庭成员",
                    pop = args.pop
                )
            findNavController().navigate(action)
        }

        // Only clicks on these three child view ids reach the listener below.
        baseBinderAdapter.addChildClickViewIds(R.id.edit, R.id.setdefult, R.id.delete)
        baseBinderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Linkman
            when (view.id) {
                R.id.edit -> {
                    item.id
                    val action = MyFamilyFragmentDirections.toFamilyEditAction(
                        id = item.id,
                        pop = args.pop
                    )
                    findNavController().navigate(action)
                }

                R.id.setdefult -> {
                    // The flag is set on the item in the list before saving, and the list is
                    // reloaded only when the save succeeds. On failure, the server message is
                    // shown as a toast.
                    item.isDefault = 1
                    viewModel.saveOrUpdateLinkman(item.tomap(), args.pop).observe(viewLifecycleOwner) {
                        if (it.ok) {
                            loadFamily()
                        } else it.msg.showToast()
                    }
                }

                R.id.delete -> {
                    // On confirm, the member is deleted by id and the list is reloaded on success.
                    // The cancel lambda does nothing.
                    XPopup.Builder(context)
                        .a(
                            "确认要删除该成员？", "", "不了", "确定", {
                                viewModel.deleteLinkman(item.id).observe(viewLifecycleOwner) {
                                    if (it.ok) {
                                        loadFamily()
                                    } else it.msg.showToast()
                                }
                            }, {

                            }, false, R.layout.confirm_popup_view
                        ).F()
                }
            }
        }
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Called from the empty view's button. It opens the edit screen in the same way as addButton,
     * with id 0 and the add title, then records the click.
     */
    fun onAddClick(v: View) {
        val action =
            MyFamilyFragmentDirections.toFamilyEditAction(
                0,
                false,
                false,
                title = "添加家庭成员",
                pop = args.pop
            )
        findNavController().navigate(action)
        ClickTracker.trackViewClick(v)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Assigned in onViewCreated. loadFamily, updateAddAndBeanViews and the award coroutine all use
     * it, so calling them before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var baseBinderAdapter: SelectedAdapter
    fun loadFamily() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each
        // emission switches the empty view on, replaces the whole list and refreshes the add and
        // bean views for the new size.
        viewModel.sortLiveData().observe(viewLifecycleOwner) {
            baseBinderAdapter.isUseEmpty = true
            baseBinderAdapter.setList(it)
            updateAddAndBeanViews(it.size)
        }
    }

    /**
     * 10 is the member limit. With 9 members, the add button shows. With 10 or more, the add
     * button and all three bean views are hidden, whatever the award.
     */
    fun updateAddAndBeanViews(count: Int) {
        if (count >= 10) {
            binding.addButton.gone()
            binding.bean.gone()
            binding.beanIv.gone()
            binding.beanIv1.gone()
        } else {
            binding.addButton.show()
            // The banner shows only when the bean count stored by the award coroutine is positive.
            // For example, a sortType of 5 gives the text with 5 appended.
            if (viewModel.sortType > 0){
                binding.bean.text = "每添加一位成员送${viewModel.sortType}"
                binding.bean.show()
                binding.beanIv.show()
                binding.beanIv1.show()
            }else{
                binding.bean.gone()
                binding.beanIv.gone()
                binding.beanIv1.gone()
            }
        }
    }
}
