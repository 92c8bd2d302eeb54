/*
 * Binds each article item to a list row by loading its image URL into the row's image view with
 * Glide and setting its title text.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SpecialColumnArticleVo

class ArticleAdapter protected constructor() :
    BaseQuickAdapter<SpecialColumnArticleVo, BaseViewHolder>(0, null) {
    /**
     * Runs for every bound row, and the Glide request is tied to that row's view.
     */
    override fun convert(holder: BaseViewHolder, item: SpecialColumnArticleVo) {
        Glide.with(holder.itemView).load( item.imgUrl).into(holder.getView<ImageView>(R.id.article_image))
        holder.setText(R.id.article_title,item.title)
    }

}
