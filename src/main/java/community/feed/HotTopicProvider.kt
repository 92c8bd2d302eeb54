/*
 * Binds one hot-topic item: it adjusts the image's start margin by adapter position, picks a tag
 * label and background from the numeric tag code, and prefixes the topic name with "# ".
 */
package community.feed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityHotTopicBeen
import com.fenlatec.yuemiao.ui.fragment.dp2px
import adapter.ItemBinder

class HotTopicProvider : ItemBinder<CommunityHotTopicBeen.Data>() {
    override val layoutId = R.layout.item_community_hot_topic



    override fun convert(holder: BaseViewHolder, data: CommunityHotTopicBeen.Data) {

        // Copies the item's current constraints so that only the image's start margin changes. The
        // first item gets 10, the second 2, and the rest 12, each passed through dp2px.
        val set = ConstraintSet()
        set.clone(holder.getView<ConstraintLayout>(R.id.parent))
        // A holder with no bound position reports NO_POSITION (-1), which falls through to the 12
        // margin like any third or later item.
        if (holder.bindingAdapterPosition == 0) {
            set.setMargin(R.id.img, ConstraintSet.START, 10.dp2px())
        } else if (holder.bindingAdapterPosition == 1) {
            set.setMargin(R.id.img, ConstraintSet.START, 2.dp2px())
        } else {
            set.setMargin(R.id.img, ConstraintSet.START, 12.dp2px())
        }
        set.applyTo(holder.getView(R.id.parent))

        // Tag 0 hides the label; any other code leaves it visible.
        holder.setGone(R.id.tvTag, data.tag == 0)
        // Codes other than 10, 20 and 30 keep the label visible but set no text or background
        // here, so it shows what the layout or an earlier binding left.
        when {
            data.tag == 10 -> {
                holder.setText(R.id.tvTag, "热")
                holder.setBackgroundResource(R.id.tvTag, R.drawable.round_ff0000_topic)
            }
            data.tag == 20 -> {
                holder.setText(R.id.tvTag, "新")
                holder.setBackgroundResource(R.id.tvTag, R.drawable.round_ff8819_topic)
            }
            data.tag == 30 -> {
                holder.setText(R.id.tvTag, "荐")
                holder.setBackgroundResource(R.id.tvTag, R.drawable.round_1480ff_topic)
            }
        }
        // For example, a name of "Flu" is shown as "# Flu".
        holder.setText(R.id.tvName, "# ${data.name}")
    }
}
