/*
 * Shows home service items as banner pages, each a 5-column grid, and records each page's content
 * height in measuredHeights after binding. When access is blocked, a tap hands the click to the
 * home fragment. Otherwise it records a promotion click and navigates to the service's target.
 */
package com.fenlatec.yuemiao.ui.fragment

import access.AccessCheck
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.network.bean.HomeHeader2.HomeService
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.youth.banner.adapter.BannerAdapter
import common.HomeServiceItemBinder
import units.DisplayUnits

class OperationBannerAdapter(datas: List<List<HomeService>>,val homeFragment2: HomeFragment2) :
    BannerAdapter<List<HomeService>, CatalogViewHolder>(datas) {

    // Measured height of each page, keyed by page position
    val measuredHeights = mutableMapOf< Int, Int>()

    /**
     * The height is measured in a posted task so the grid has been laid out and has a real width.
     * An entry appears only after that posted work has run.
     */
    override fun onBindView(
        holder: CatalogViewHolder?,
        data: List<HomeService>?,
        position: Int,
        size: Int
    ) {
        val recyclerView = (holder?.itemView as RecyclerView)
        (recyclerView.adapter as BaseBinderAdapter).setList(data)
        recyclerView.post {
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                recyclerView.width,
                View.MeasureSpec.EXACTLY
            )
            // An unspecified height lets the grid report the full height of all its rows rather
            // than the height of the page.
            val heightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            recyclerView.measure(widthMeasureSpec, heightMeasureSpec)

            // The added 10dp matches the bottom margin set on each page grid in onCreateHolder. A
            // page that is bound again overwrites its earlier entry.
            measuredHeights[position] = recyclerView.measuredHeight + DisplayUnits.dpToPx(10f)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CatalogViewHolder {
        val recyclerView = RecyclerView(parent!!.context)
        recyclerView.layoutParams = ViewGroup.MarginLayoutParams(-1, -1).apply {
            bottomMargin = DisplayUnits.dpToPx(10f)
        }
        recyclerView.layoutManager = GridLayoutManager(parent.context, 5, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = BaseBinderAdapter().addItemBinder(HomeService::class.java, HomeServiceItemBinder(), null).apply {

            setOnItemClickListener { baseQuickAdapter, view, position ->
                if (AccessCheck.isBlocked()){
                    // Blocked clicks stop here, with no tracking or navigation.
                    homeFragment2.onBlockedClick()
                    return@setOnItemClickListener
                }
                val item = baseQuickAdapter.getItem(position)
                if (item is HomeService) {

                    this@OperationBannerAdapter.mDatas?.forEach {
                        if (it.contains(item)){

                        }
                    }

                    val line = position % 4
                    // The promotion id is appLinkUrl, or linkUrl when appLinkUrl is empty. The
                    // position and index are 1-based within the page.
                    AnalyticsTracker.getInstance().trackPromotionClick(
                        moduleName = "服务",
                        promotionName = item.name,
                        promotionPosition = "服务-${position + 1}",
                        promotionCreativeIndex = position + 1,
                        promotionId = item.appLinkUrl.ifEmpty {
                            item.linkUrl
                        }
                    )
                    view.findNavController().navigateTo(item)
                }
            }
        }
        return CatalogViewHolder(recyclerView)
    }


}
