/*
 * Binds one Linkman to an item_linkman row: its name, default badge, selection checkbox, error
 * text, relation/gender label and birthday. The checkbox state comes from the selected list passed
 * in, matched by id. When idCardRequired is set, a row whose idCardNo is null or empty shows an ID
 * card prompt instead of a checkbox.
 */
package com.fenlatec.yuemiao.ui.fragment

import app.adapter.BaseItemAdapter
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Linkman
import app.util.setRoundedBackground as setShapeBackground

class LinkmanAdapterItem(
    val selected: List<Linkman> = emptyList(),
    val idCardRequired: Boolean = false
) : BaseItemAdapter<Linkman>() {

    override fun convert(holder: BaseViewHolder, data: Linkman) {
        holder.setText(
            R.id.tvName,
            data.name
        )

        holder.getView<View>(R.id.tvDefault).setShapeBackground(
            4,
            Color.parseColor("#140078F5")
        )
        // Both branches set visibility because rows are recycled and would otherwise keep the
        // previous item's badge.
        if (data.isDefault == 1) {
            holder.setVisible(R.id.tvDefault, true)
        } else {
            holder.setGone(R.id.tvDefault, true)
        }

        holder.getView<CheckBox>(R.id.cbItem).isChecked =
            selected.any {
                it.id == data.id
            }
        holder.setVisible(R.id.cbItem, data.showButton)

        holder.setGone(
            R.id.tvInfo,
            data.errorInfo.isNullOrEmpty()
        )
        holder.setText(R.id.tvInfo, data.errorInfo)

        // A linkman without an ID card number cannot be selected here
        if (idCardRequired && (data.idCardNo.isNullOrEmpty())) {
            // This block runs after the earlier cbItem and tvInfo settings, so for this row it
            // overrides them.
            holder.setVisible(R.id.cbItem, false)
            holder.setGone(R.id.tvInfo, true)
            holder.setVisible(R.id.flIdCard, true)
        } else {
            holder.setGone(R.id.flIdCard, true)
        }

        holder.setText(
            R.id.tvLlt,

            FamilyEditFragment.relationTypes[data.relationType] + "/" + FamilyEditFragment.genders[data.sex]
        )
        // Keeps at most the first ten characters of birthday; shorter values are left unchanged.
        holder.setText(R.id.tvAge, data.birthday.take(10))

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_linkman
    }
}
