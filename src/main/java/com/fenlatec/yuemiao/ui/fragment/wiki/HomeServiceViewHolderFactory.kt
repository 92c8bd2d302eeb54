/*
 * Pairs the home_service_layout resource with HomeServiceViewHolder for items of type
 * HomeHeader2.HomeService. If either the layout id or the holder class changes, the other must be
 * kept in step.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.wiki.HomeServiceViewHolder
import android.view.View
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import viewholder.ItemViewHolder
import viewholder.ViewHolderFactory

class HomeServiceViewHolderFactory : ViewHolderFactory<HomeHeader2.HomeService> {
    override fun layoutId(): Int {
        return R.layout.home_service_layout
    }

    override fun createViewHolder(itemView: View): ItemViewHolder<HomeHeader2.HomeService> {
        return HomeServiceViewHolder(itemView)
    }
}
