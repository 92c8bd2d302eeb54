/*
 * Binds one catalog entry in the home grid to the item_vaccine row layout, with its icon, its name
 * and up to two labels. Each bind first hides the text label and the hot badge, then reveals them
 * from the entry's displayable labels. A non-empty defaultLabel is applied last and replaces any
 * position-1 label text.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import app.adapter.ItemBinder

class CatalogAdapter : ItemBinder<HomeHeader2.CatalogVo>() {
    override fun convert(holder: BaseViewHolder, data: HomeHeader2.CatalogVo) {
        // The entry with this exact name gets a bundled drawable and ignores iconUrl. Both
        // branches fall back to default_product if loading fails.
        if (data.name == "更多疫苗") {
            Glide.with(holder.itemView).load(R.drawable.more_tree).error(R.drawable.default_product)
                .into(holder.getView<ImageView>(R.id.iv_catalog_icon))
        } else {
            Glide.with(holder.itemView).load(data.iconUrl).error(R.drawable.default_product)
                .into(holder.getView<ImageView>(R.id.iv_catalog_icon))
        }
        holder.setText(R.id.tv_catalog_name, data.name)
        // Rows are recycled, so both badges are hidden on every bind and shown again only if a
        // label needs them.
        holder.setGone(R.id.tv_catalog_label, true)
        holder.setGone(R.id.iv_hot, true)

        // Only labels with isDisplay == 1 are used, and positions other than 1 and 2 are skipped.
        // If several labels share a position, the last one wins.
        data.labels.filter { it.isDisplay == 1 }.forEachIndexed label@{ i, label ->
            when (label.position) {
                1 -> {
                    // 有默认标签时不显示该标签
                    if (data.defaultLabel.isNullOrEmpty()) {
                        holder.setGone(R.id.tv_catalog_label, false)
                        holder.setText(R.id.tv_catalog_label, label.label)
                    }

                }
                2 -> {
                    // The position-2 label text goes into the iv_hot view, which is also the view
                    // made visible here.
                    holder.setGone(R.id.iv_hot, false)
                    holder.setText(R.id.iv_hot, label.label)
                }
            }
        }
        // 有默认标签时显示默认标签
        if (data.defaultLabel.length > 0) {
            // This runs after the loop, so the default label replaces any text a position-1 label
            // set.
            holder.setGone(R.id.tv_catalog_label, false)
            holder.setText(R.id.tv_catalog_label, data.defaultLabel)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_vaccine
    }
}
