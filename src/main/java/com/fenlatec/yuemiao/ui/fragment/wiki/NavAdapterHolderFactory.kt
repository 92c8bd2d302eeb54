/*
 * Pairs the item_home_nav layout with a NavAdapterViewHolder, so HomeHeader2.HomeService items get
 * a holder for their view.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import aj.a_2
import android.view.View
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.zaaach.transformerslayout.holder.Holder

class NavAdapterHolderFactory : a_2<HomeHeader2.HomeService> {
    override fun getLayoutId(): Int {
            return R.layout.item_home_nav
    }

    /**
     * Each call creates a new holder for the given view, and nothing is cached here.
     */
    override fun a(itemView: View): Holder<HomeHeader2.HomeService> {
        return NavAdapterViewHolder(
            itemView,
        )
    }
}
