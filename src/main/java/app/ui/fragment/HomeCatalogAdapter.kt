/*
 * Binds a catalog entry: its icon through Glide, its name, and up to two labels chosen from its
 * displayed labels and its defaultLabel.
 */
package app.ui.fragment

import android.widget.ImageView
import adapter.ItemBinder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HomeHeader2

class HomeCatalogAdapter : ItemBinder<HomeHeader2.CatalogVo>() {
    override val layoutId: Int
        get() = R.layout.item_home_catalog_2

    override fun convert(holder: BaseViewHolder, data: HomeHeader2.CatalogVo) {
        // The entry named exactly "更多疫苗" loads a bundled drawable instead of iconUrl, and both
        // loads fall back to the same shape on error.
        if (data.name == "更多疫苗") {
            Glide.with(holder.itemView)
                .load(R.drawable.more_vaccine)
                .error(R.drawable.shape_rect_f0f2f5)
                .into(holder.getView<ImageView>(R.id.ivHead))
        } else {
            Glide.with(holder.itemView)
                .load(data.iconUrl)
                .error(R.drawable.shape_rect_f0f2f5)
                .into(holder.getView<ImageView>(R.id.ivHead))
        }
        holder.setText(R.id.tvCatalogName, data.name)
        // Hiding both label views first keeps a recycled row from showing an earlier entry's
        // labels.
        holder.setGone(R.id.tvTitleList, true)
        holder.setGone(R.id.tvBannerTitle, true)

        // Only labels with isDisplay 1 count: position 1 fills tvTitleList, position 2 fills
        // tvBannerTitle, and other positions are ignored. If several labels share a position, the
        // last one wins.
        data.labels.filter { it.isDisplay == 1 }.forEachIndexed { index, vo ->
            when (vo.position) {
                1 -> {
                    if (data.defaultLabel.isEmpty()) {
                        holder.setGone(R.id.tvTitleList, false)
                        holder.setText(R.id.tvTitleList, vo.label)
                    }
                }

                2 -> {
                    holder.setGone(R.id.tvBannerTitle, false)
                    holder.setText(R.id.tvBannerTitle, vo.label)
                }
            }
        }
        // A non-empty defaultLabel overrides position-1 labels. A position-1 label "A" with
        // defaultLabel "D" shows "D", and with an empty defaultLabel it shows "A".
        if (data.defaultLabel.isNotEmpty()) {
            holder.setGone(R.id.tvTitleList, false)
            holder.setText(R.id.tvTitleList, data.defaultLabel)
        }
    }
}
