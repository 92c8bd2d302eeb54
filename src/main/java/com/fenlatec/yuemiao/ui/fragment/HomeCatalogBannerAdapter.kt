/*
 * Shows home catalog items as banner pages, each a vertical grid whose column count comes from
 * spanCount. A tap first checks the access block, then records a promotion click and navigates.
 * The item named 更多疫苗 opens the all-vaccines screen, and any other item opens the vaccine list
 * with the item's id.
 */
package com.fenlatec.yuemiao.ui.fragment

import access.AccessCheck
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.utils.AnalyticsTracker
import com.youth.banner.adapter.BannerAdapter
import common.HomeCatalogItemBinder
import units.DisplayUnits

class HomeCatalogBannerAdapter(datas: List<List<HomeHeader2.CatalogVo>>,val homeFragment2: HomeFragment2) :
    BannerAdapter<List<HomeHeader2.CatalogVo>, CatalogViewHolder>(datas) {
    /**
     * Read only when a page holder is created, so it must be set through setSpanCount before the
     * banner builds its holders. Existing grids keep their column count.
     */
    private var spanCount :Int=4

    override fun onBindView(
        holder: CatalogViewHolder?,
        data: List<HomeHeader2.CatalogVo>?,
        position: Int,
        size: Int
    ) {
        ((holder?.itemView as RecyclerView).adapter as BaseBinderAdapter).setList(data)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): CatalogViewHolder {
        val recyclerView = RecyclerView(parent!!.context)
        recyclerView.layoutParams = ViewGroup.MarginLayoutParams(-1, -1).apply {
            bottomMargin = DisplayUnits.dpToPx(10f)
        }
        recyclerView.layoutManager = GridLayoutManager(parent.context, spanCount, GridLayoutManager.VERTICAL, false)
        recyclerView.adapter = BaseBinderAdapter().addItemBinder(HomeHeader2.CatalogVo::class.java, HomeCatalogItemBinder(), null).apply {

            setOnItemClickListener { baseQuickAdapter, view, position ->
                    if (AccessCheck.isBlocked()){
                        // A blocked click stops here, before the item is looked up or tracked.
                        homeFragment2.onBlockedClick()
                        return@setOnItemClickListener
                    }

                val item = baseQuickAdapter.getItem(position)
                if (item is HomeHeader2.CatalogVo) {
                    // The promotion id names the destination screen chosen below, using the same
                    // name test as the navigation branch.
                    AnalyticsTracker.getInstance().trackPromotionClick(
                        moduleName = "疫苗分类",
                        promotionName = item.name,
                        promotionPosition = "疫苗-${position + 1}",
                        promotionCreativeIndex = position + 1,
                        promotionId = if (item.name == "更多疫苗") "VaccineAllFragment" else "VaccineListFragment"
                    )
                    if (item.name == "更多疫苗"){
                        view.findNavController().navigate(R.id.action_homefragment_to_vaccineAllFragment)
                    }else{
                        // The generated navigation action carries the item's id as the argument
                        // for the vaccine list screen.
                        val action = HomeFragment2Directions.actionHomefragmentToVaccineListFragment(item.id)
                        view.findNavController().navigate(action)
                    }
                }
            }
        }
        return CatalogViewHolder(recyclerView)
    }

    /**
     * Has no effect on pages whose holders already exist.
     */
    fun setSpanCount(spanCount: Int){
        this.spanCount = spanCount
    }
}
