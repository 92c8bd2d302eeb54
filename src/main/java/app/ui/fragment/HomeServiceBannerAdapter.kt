/*
 * Shows home services as banner pages, each a list of HomeService items in its own five-column
 * grid RecyclerView. onCreateHolder builds the grid, its BaseBinderAdapter and its click handler
 * once per holder. onBindView swaps in a page's list and, in a posted runnable, records the grid's
 * content height in itemHeights by page position. A click checks privacy consent first, then
 * tracks the event and navigates with the clicked item.
 */
package app.ui.fragment

import app.mitavio.EventTracker
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.network.bean.HomeHeader2.HomeService
import com.fenlatec.yuemiao.ui.fragment.HomeFragment2
import com.fenlatec.yuemiao.ui.fragment.HomeZoneHelper
import com.youth.banner.adapter.BannerAdapter
import f9.h_2
import app.ui.PrivacyInitializer
import q5.c0_2

class HomeServiceBannerAdapter(
    datas: MutableList<MutableList<HomeService>>,
    val homeFragment2: HomeFragment2
) : BannerAdapter<MutableList<HomeService>, NoticeViewHolder>(
    datas
) {

    /**
     * Each entry is written only once the posted measure runs, so a page that was just bound may
     * have no entry yet; rebinding a page overwrites its entry.
     */
    var itemHeights = mutableMapOf<Int, Int>()

    override fun onBindView(
        holder: NoticeViewHolder?,
        data: MutableList<HomeService>?,
        position: Int,
        size: Int
    ) {
        val recyclerView = holder?.itemView as RecyclerView
        val adapter = recyclerView.adapter as BaseBinderAdapter
        adapter.setList(data)

        // An exact width with an unspecified height makes the grid report the height its rows need
        // rather than the height it was given.
        recyclerView.post {
            // 测量RecyclerView中所有子项的高度
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                recyclerView.width,
                View.MeasureSpec.EXACTLY
            )
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )

            // 测量RecyclerView
            recyclerView.measure(widthMeasureSpec, heightMeasureSpec)

            // 获取测量后的高度
            val height = recyclerView.measuredHeight

            // Adds the same h_2.e(10f) amount that onCreateHolder uses as the bottom margin; e.g.
            // a measured 300 plus a result of 30 stores 330.
            itemHeights[position] = height + h_2.e(10f)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): NoticeViewHolder {
        // 创建RecyclerView
        val recyclerView = parent?.let { RecyclerView(it.context) }
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            bottomMargin = h_2.e(10f)
        }
        recyclerView?.layoutParams = layoutParams
        recyclerView?.layoutManager = GridLayoutManager(parent?.context, 5, RecyclerView.VERTICAL, false)

        // 创建适配器
        val adapter = BaseBinderAdapter()
        adapter.addItemBinder(HomeService::class.java, HomeServiceAdapter(), null)
        recyclerView?.adapter = adapter

        // 设置点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            if (PrivacyInitializer.needsPrivacyConsent()) {
                // While consent is pending, a click only opens the dialog; nothing is tracked and
                // no navigation happens.
                homeFragment2.showPrivacyDialog()
                return@setOnItemClickListener
            }
            val clickedService = adapter.getItem(position)
            if(clickedService is HomeService){
                // 查找该服务所在的分页
                mDatas?.firstOrNull { it.contains(clickedService) }
                val column = position % 4
                val linkUrl = clickedService.appLinkUrl.ifEmpty { clickedService.linkUrl }
                // position is counted within the page, so numbering restarts on each page: the
                // third item of any page reports 服务-3 and serviceNo 3.
                EventTracker.getInstance().trackEvent225(
                    eventCategory = "服务",
                    eventAction = clickedService.name,
                    eventLabel = "服务-${position + 1}",
                    eventValue = linkUrl,
                    serviceNo = position + 1
                )
                HomeZoneHelper.navigateByItemLink(
                    c0_2.a(view),
                    clickedService)
            }
        }

        return NoticeViewHolder(recyclerView)
    }

}
