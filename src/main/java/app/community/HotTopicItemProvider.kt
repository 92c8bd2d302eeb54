/*
 * Binds one hot-topic entry into a row. It shifts the image's start margin by adapter position,
 * shows or hides a tag label chosen by the tag code, and puts "# " before the name. The margin is
 * changed by cloning the container's ConstraintSet, editing the clone and applying it back, so it
 * is set again on every bind.
 */
package app.community

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityHotTopicBeen
import com.fenlatec.yuemiao.ui.fragment.dp2px
import adapter.ItemBinder

class HotTopicItemProvider : ItemBinder<CommunityHotTopicBeen.Data>() {
    override fun onBind(
        holder: BaseViewHolder,
        data: CommunityHotTopicBeen.Data
    ) {
        val constraintSet = ConstraintSet()
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.img_container)
        constraintSet.clone(constraintLayout)

        // The start margin depends on the item's position in the row
        if (holder.bindingAdapterPosition == 0) {
            // 6 is ConstraintSet.START. Position 0 gets 10 dp, position 1 gets 2 dp, and every
            // later position gets 12 dp.
            constraintSet.setMargin(
                R.id.img,
                6,
                dp2px(10)
            )
        } else if (holder.bindingAdapterPosition == 1) {
            constraintSet.setMargin(R.id.img, 6, dp2px(2))
        } else {
            constraintSet.setMargin(R.id.img, 6, dp2px(12))
        }
        val constraintLayout1 = holder.getView<ConstraintLayout>(R.id.img_container)
        constraintSet.applyTo(constraintLayout1)

        // Tag 0 hides the label. Any tag other than 0, 10, 20 or 30 leaves the label visible with
        // whatever text and background it already had, such as those from a recycled row.
        holder.setGone(R.id.topic_tag, data.tag == 0)
        if (data.tag == 10) {
            holder.setText(R.id.topic_tag, "热")
            holder.setBackgroundResource(R.id.topic_tag, R.drawable.bg_topic_tag_hot)
        } else if (data.tag == 20) {
            holder.setText(R.id.topic_tag, "新")
            holder.setBackgroundResource(R.id.topic_tag, R.drawable.bg_topic_tag_new)
        } else if (data.tag == 30) {
            holder.setText(R.id.topic_tag, "荐")
            holder.setBackgroundResource(R.id.topic_tag, R.drawable.bg_topic_tag_recommend)
        }
        holder.setText(R.id.name, "# " + data.name)
    }

    override val layoutId: Int
        get() = R.layout.item_community_home_hot_topic
}
