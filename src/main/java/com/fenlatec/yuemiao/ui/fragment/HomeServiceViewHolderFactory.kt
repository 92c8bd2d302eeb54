/*
 * Gives the banner the holder_service layout and wraps each inflated item view in a
 * HomeServiceViewHolder for HomeHeader2.HomeService items.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.wiki.HomeServiceViewHolder
import android.view.View
import banner.ViewHolder
import banner.ViewHolderFactory
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2

class HomeServiceViewHolderFactory : ViewHolderFactory<HomeHeader2.HomeService>{
    override fun getLayoutId() = R.layout.holder_service

    /**
     * A new holder is created for every view the banner asks for.
     */
    override fun createViewHolder(itemView: View): ViewHolder<HomeHeader2.HomeService> {
        return HomeServiceViewHolder(itemView)
    }
}
