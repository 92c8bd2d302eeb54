/*
 * Binds a notice to a list row with its title, introduction and time, truncating the text to fixed
 * line counts and hiding some icons.
 */
package com.fenlatec.yuemiao.ui.fragment

import adapter.ItemBinder
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Notice

class NoticeAdapter : ItemBinder<Notice>() {

    override val layoutId: Int = R.layout.item_notice

    override fun convert(helper: BaseViewHolder, item: Notice) {
        // This id comes from the banner library's R class.
        helper.setGone(com.youth.banner.R.id.right, true)
        helper.getView<TextView>(R.id.title).let {
            it.maxLines = 1
            it.ellipsize = TextUtils.TruncateAt.END
        }
        helper.getView<TextView>(R.id.desc).let {
            it.maxLines = 3
            it.ellipsize = TextUtils.TruncateAt.END
        }
        // The shield icon is hidden even though its image is still set.
        helper.setGone(R.id.icon_shield, true)
        helper.setImageResource(
            R.id.icon_shield,
            R.drawable.shield_security,
        )
        helper.setImageResource(
            R.id.icon_shield_version,
            R.drawable.vip_version,
        )
        helper.setText(R.id.title, item.title)
        helper.setText(R.id.desc, item.introduce)
        // Keeps the first ten characters of modifyTime, and a shorter string is shown whole.
        helper.setText(R.id.time, item.modifyTime.take(10))
    }

}
