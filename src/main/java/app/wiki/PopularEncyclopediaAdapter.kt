/*
 * Renders ranked rows of popular encyclopedia entries. Tapping a row logs a tracking event, then
 * navigates to the wiki detail screen with the item's id, name and introduction.
 */
package app.wiki

import android.view.View
import androidx.navigation.Navigation
import app.mitavio.EventTracker
import app.navigation2.GlobalDirections as Directions
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.PopularEncyclopedia

class PopularEncyclopediaAdapter : QuickItemBinder<PopularEncyclopedia>() {
    override fun convert(holder: BaseViewHolder, data: PopularEncyclopedia) {
        // Adapter positions 0 to 3 get the top-rank number badge and later rows the plain one. For
        // example, position 4 shows pic_number.
        if (holder.adapterPosition < 4) {
            holder.setImageResource(R.id.imgNumber, R.drawable.pic_number_top)
        } else {
            holder.setImageResource(R.id.imgNumber, R.drawable.pic_number)
        }
        holder.setText(R.id.tvTitle, data.name)
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: PopularEncyclopedia,
        position: Int
    ) {
        // Tracking runs before navigation. It records the item id and the tapped position and
        // leaves the remaining fields blank.
        EventTracker.getInstance().trackEvent210(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "热门百科",
            data.id,
            "",
            "WIkiDetailFragment",
            position,
            "",
            "",
            "",
            ""
        )
        Navigation.findNavController(view).navigate(
            Directions.wikiDetailAction(
                data.id,
                0,
                data.name,
                data.introduction
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.item_popular_encyclopedia
}
