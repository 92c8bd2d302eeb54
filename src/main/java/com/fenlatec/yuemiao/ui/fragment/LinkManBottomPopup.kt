/*
 * Shows a bottom sheet of family members to choose from. In single-choice mode, ticking a member
 * closes the sheet and reports that member through onChoose. In multi-choice mode, ticks collect
 * in list and are reported when confirm is pressed. When a VaccineVo is passed, a horizontal row
 * of dose chips appears, each tick replaces the whole choice, and confirm needs both a member and
 * shotIndex before it calls onChooseSsy. All row child clicks go through the companion's
 * onItemChildClick, and the edit buttons and footer row close the sheet before navigating.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.NavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LinkmanItemFooterBinding
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import app.navigation2.GlobalDirections
import app.util.setClickListener

/**
 * 接种人底部选择弹窗
 */
class LinkManBottomPopup(
    context: Context,
    val navController: NavController? = null,
    private val singleChoice: Boolean = true,
    val selected: List<Linkman> = emptyList(),
    val needCard: Boolean = false,
    val title: String = "选择接种人",
    val vaccineVo: VaccineVo? = null,
    val chooseSyyVaccIndex: Int = -1,
    val limitChoose: Boolean = true, // 接种人限额选择
    val gotoEditOrAdd: () -> Unit = {},
    val onChooseSsy: (List<Linkman>, Int) -> Unit = { _, _ -> },
    val onChoose: (List<Linkman>) -> Unit
) : BottomPopupView(context) {

    // Assigned in onCreate, so reading it any earlier throws.
    lateinit var recyclerView: RecyclerView
    // Shared with the companion handler, which swaps its selected list so that ticks are redrawn.
    val baseItemBinder = FamilyMemberAdapter(selected, needCard, limitChoose)
    var popupAdapter = BaseBinderAdapter().apply {
        addItemBinder(Linkman::class.java, baseItemBinder)
    }
    // Holds the members picked in multi-choice mode, seeded from selected in onCreate.
    val list = mutableListOf<Linkman>()

    // Holds the 1-based dose number, not the chip position, and -1 means no dose has been chosen
    // yet.
    var shotIndex = -1

    companion object {
        /**
         * Edit buttons call gotoEditOrAdd, close the sheet, then open editing for the tapped
         * member's id.
         */
        fun onItemChildClick(
            popup: LinkManBottomPopup, adapter: BaseQuickAdapter<*, *>, view: View, position: Int
        ) {
            when (view.id) {
                R.id.update_btn, R.id.edit_view -> {
                    popup.gotoEditOrAdd.invoke()
                    popup.dismiss()
                    val item = adapter.getItem(position) as Linkman
                    popup.navController?.navigate(
                        GlobalDirections.familyEditAction(item.id)
                    )
                }
                R.id.check -> {
                    val button = view as CheckBox
                    val item = adapter.getItem(position) as Linkman
                    // isChecked already holds the new state after the user's toggle.
                    if (button.isChecked) {
                        if (popup.singleChoice) {
                            popup.dismiss()
                            popup.onChoose.invoke(listOf(item))
                        } else {
                            if (popup.vaccineVo != null) {
                                // With a vaccine, each tick replaces the choice with one member,
                                // and notifyDataSetChanged clears the other ticks on screen.
                                popup.list.clear()
                                popup.list.add(item)
                                popup.baseItemBinder.selected = popup.list
                                adapter.notifyDataSetChanged()
                            } else {
                                popup.list.add(item)
                            }
                        }
                    } else {
                        // Matches by id rather than identity, so members seeded from selected can
                        // also be removed.
                        popup.list.removeIf {
                            it.id == item.id
                        }
                    }
                }
            }
        }
    }


    fun initShotList(vaccineVo: VaccineVo) {
        val shotRecyclerView = findViewById<RecyclerView>(R.id.shot_recycler_view)
        //liner layout 居左并水平排列
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        shotRecyclerView.layoutManager = layoutManager
        val shotAdapter = DateChipAdapter()
        val shotPopAdapter = BaseBinderAdapter().apply {
            addItemBinder(String::class.java, shotAdapter)
        }
        shotRecyclerView.adapter = shotPopAdapter
        shotRecyclerView.addItemDecoration(
            MarginItemDecoration(
                marginLeft = 12,
                fromPosition = 1,
            ) { it >= 1 }
        )
        //针次数字列表
        val shotPopulator = mutableListOf<String>()
        //针次索引
        val shotPopulatorIndeList = mutableListOf<Int>()
        //如果是打全程疫苗，那只能1个选项
        if (vaccineVo.isSubscribeAll == 1 || vaccineVo.vaccineProgram.isNullOrEmpty()) {
            // A full-course booking or an empty program gives one chip, which maps to dose 1.
            shotPopulator.add("所有针次")
            shotPopulatorIndeList.add(1)
        } else {
            // A program of three comma-separated entries gives doses 1, 2 and 3, each labelled
            // through CalendarUtils.getChineseNumbers() at that dose number.
            for (i in vaccineVo.vaccineProgram.split(",").indices) {
                val shotIndex = i + 1
                shotPopulator.add("第${CalendarUtils.getChineseNumbers()[shotIndex]}针")
                shotPopulatorIndeList.add(shotIndex)
            }
        }
        shotPopAdapter.setList(shotPopulator)

        //选中的位置
        val selectedIndex = shotPopulatorIndeList.indexOf(chooseSyyVaccIndex)
        if(selectedIndex != -1) {
            shotIndex = shotPopulatorIndeList[selectedIndex]
            shotAdapter.setSelectedPosition(selectedIndex)
        } else if(shotPopulatorIndeList.size <= 1) {
            shotIndex = shotPopulatorIndeList[0]
            shotAdapter.setSelectedPosition(0)
        }

        shotPopAdapter.setOnItemClickListener { _, _, position ->
            shotIndex = shotPopulatorIndeList[position]
            shotAdapter.setSelectedPosition(position)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_linkman_bottom

    override fun onCreate() {
        super.onCreate()

        // The dose row exists only in vaccine mode, and it is built here because its views exist
        // only once the layout is inflated.
        if (vaccineVo != null) {
            findViewById<View>(R.id.shot_choose_layout).show()
            initShotList(vaccineVo)
        } else {
            findViewById<View>(R.id.shot_choose_layout).hide()
        }

        recyclerView = findViewById(R.id.recyclerview)
        recyclerView.layoutManager = GridLayoutManager(context, 1, RecyclerView.VERTICAL, false)
        // Clears earlier footers so that running onCreate again on the same adapter does not stack
        // them.
        popupAdapter.removeAllFooterView()
        val footerBinding = LinkmanItemFooterBinding.inflate(LayoutInflater.from(context))

        // Counts the rows already in the adapter's data when onCreate runs, and the add row is
        // offered only below 10.
        if (popupAdapter.data.size < 10) {
            footerBinding.layout.show()
            footerBinding.layout.setClickListener {
                gotoEditOrAdd.invoke()
                dismiss()
                navController?.navigate(
                    VaccineDetailFragmentDirections.actionToTitledPage(
                        isOwner = false,
                        title = "添加家庭成员"
                    )
                )
            }
            footerBinding.add.show()
        } else {
            footerBinding.layout.hide()
        }

        // Only multi-choice mode shows the confirm bar, because single choice reports on the tick
        // itself.
        if (!singleChoice) {
            list.addAll(selected)

            val bottom = findViewById<View>(R.id.bottom)
            bottom.show()
            findViewById<View>(R.id.confirm_btn).setClickListener {
                if (vaccineVo != null) {
                    // Vaccine mode refuses to confirm until both a member and a dose are chosen.
                    if(list.isNotEmpty() && shotIndex != -1) {
                        dismiss()
                        onChooseSsy(list, shotIndex)
                    } else {
                        showCustomToast("请选择接种人和接种针次")
                    }
                } else {
                    dismiss()
                    onChoose.invoke(list)
                }

            }
        }
        popupAdapter.addFooterView(footerBinding.root)
        // Only these child ids are forwarded to the child-click listener.
        popupAdapter.addChildClickViewIds(R.id.check, R.id.edit_view, R.id.update_btn)
        popupAdapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(this, adapter, view, position)
        }
        recyclerView.adapter = popupAdapter
        findViewById<TextView>(R.id.title).text = title
        findViewById<View>(R.id.close_btn).setClickListener {
            dismiss()
        }
    }

}
