/*
 * Binds each Linkman to one list row. The row shows the name, a label icon only for the default
 * contact, relation and gender text looked up by index in FamilyEditFragment's tables, and the
 * birthday. Taps on the delete icon, edit icon and edit area are registered as child clicks, and
 * this binder's own handler leaves them unhandled.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Linkman
import com.chad.library.adapter.base.binder.QuickItemBinder

class LinkmanAdapter : QuickItemBinder<Linkman>() {
    init {
        addChildClickViewIds(R.id.iv_delete, R.id.iv_edit,R.id.ll_edit)
    }

    override fun getLayoutId(): Int = R.layout.adapter_linkman_item

    override fun convert(holder: BaseViewHolder, data: Linkman) {
        holder.setText(R.id.tv_name,data.name)
        // Any value other than 1 makes the label GONE, so it takes no space.
        if (data.isDefault == 1) {
            holder.setVisible(R.id.iv_lable,true)
        }else{
            holder.setGone(R.id.iv_lable,true)
        }
        holder.setText(R.id.tv_relation_type,"${FamilyEditFragment.relationTypes[data.relationType]}/${FamilyEditFragment.genders[data.sex]}")
        // Only the first ten characters of the birthday string are shown.
        var birth= data.birthday.substring(0, 10)
        holder.setText(R.id.tv_birth, birth)

    }

    override fun onChildClick(holder: BaseViewHolder, view: View, data: Linkman, position: Int) {

    }
}
