/*
 * Binds one popular encyclopedia entry per list row, showing its name and a marker image chosen by
 * row position. Tapping a row logs the click with the analytics reporter, then opens the wiki
 * detail screen for that entry.
 */
package app.ui.wiki

import android.view.View
import androidx.navigation.findNavController
import app.util.AnalyticsReporter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PopularEncyclopedia
import com.chad.library.adapter.base.binder.QuickItemBinder
import app.navigation2.GlobalDirections

class PopularEncyclopediaAdapter: QuickItemBinder<PopularEncyclopedia>() {
    override fun getLayoutId() = R.layout.item_popular_encyclopedia


    override fun convert(holder: BaseViewHolder, data: PopularEncyclopedia) {
        // The first four entries get a distinct marker image
        if (holder.adapterPosition < 4) {
            holder.setImageResource(R.id.iv_type, R.drawable.bg_encyclopedia_type_2)
        } else  {
            holder.setImageResource(R.id.iv_type, R.drawable.bg_encyclopedia_type_1)
        }
        holder.setText(R.id.tv_name, data.name)
    }

    /**
     * The click is reported before navigating, with the entry id and the tapped position.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: PopularEncyclopedia, position: Int) {
        AnalyticsReporter.getInstance().reportStrategyClick("com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment", "健康百科", "热门百科",
            data.id, "", "WIkiDetailFragment", position, "", "", "", "")
        val action = GlobalDirections.wikiDetailAction(
            data.id,
            0,
            data.name,
            data.introduction
        )
        view.findNavController().navigate(action)
    }

}
