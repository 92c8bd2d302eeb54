/*
 * Binds one Linkman row of a selectable member list: name, default tag, check box, error text,
 * ID-card tip, relation and sex label, and birthday. Each bind first resets clickability, error
 * text, check background and the row click handler, since rows are reused and would otherwise keep
 * a previous member's state. The selected list decides which boxes are checked; showIdCard and
 * errorInfoMode decide how members with showButton false or no ID number look.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.chad.library.adapter.base.binder.QuickItemBinder
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.R
import app.util.setClickListener
import app.util.setRoundedBackground

class FamilyMemberAdapter(
    var selected: List<Linkman> = emptyList(),
    private val showIdCard: Boolean = false,
    private val errorInfoMode: Boolean = true
) : QuickItemBinder<Linkman>() {

    override fun getLayoutId() = R.layout.item_apointment_family

    override fun convert(holder: BaseViewHolder, data: Linkman) {
        holder.setText(R.id.name, data.name)

        holder.getView<View>(R.id.default_tag)
            .setRoundedBackground(4, Color.parseColor("#140078F5"))

        if (data.isDefault == 1) {
            holder.setVisible(R.id.default_tag, true)
        } else {
            holder.setGone(R.id.default_tag, true)
        }

        (holder.getView(R.id.check) as CheckBox).isClickable = true
        holder.setGone(R.id.error_msg, true)
        holder.setBackgroundResource(R.id.check, R.drawable.shape_check)
        holder.getView<View>(R.id.parent).setClickListener(NoopClickListener)
        val checkView = holder.getView<CheckBox>(R.id.check)
        // Matching is by id, so a separately loaded copy of a selected member still shows as
        // checked.
        checkView.isChecked = selected.any { it.id == data.id }
        if (!data.showButton) {
            // In errorInfoMode the row is locked and errorInfo is shown inline; otherwise only an
            // errorInfo containing the given phrase locks the row, and its text appears as a toast
            // on tap instead.
            if (errorInfoMode) {
                (holder.getView(R.id.check) as CheckBox).isClickable = false
                holder.setBackgroundResource(R.id.check, R.drawable.shape_check_disable)
                holder.setGone(R.id.error_msg, data.errorInfo.isNullOrEmpty())
                holder.setText(R.id.error_msg, data.errorInfo)
            } else {
                if (data.errorInfo.isNotEmpty() && data.errorInfo.contains("完善接种人现居地区")) {
                    (holder.getView(R.id.check) as CheckBox).isClickable = false
                    holder.setBackgroundResource(R.id.check, R.drawable.shape_check_disable)
                    holder.setGone(R.id.error_msg, true)
                    holder.getView<View>(R.id.parent).setClickListener(
                        ErrorInfoClickListener(data)
                    )
                }
            }
        }
        holder.setGone(R.id.idcard_tip, true)
        // A missing ID number overrides the above: the box looks disabled and the ID-card tip
        // replaces any error text, while clickability stays as set earlier.
        if (showIdCard) {
            if (data.idCardNo.isNullOrEmpty()) {
                holder.setBackgroundResource(R.id.check, R.drawable.shape_check_disable)
                holder.setGone(R.id.error_msg, true)
                holder.setVisible(R.id.idcard_tip, true)
            }
        }

        holder.setText(
            R.id.type_sex,
            "${FamilyEditFragment.relationTypes[data.relationType]}/${FamilyEditFragment.genders[data.sex]}"
        )
        // Keeps at most the first ten characters; shorter values pass through unchanged.
        holder.setText(R.id.birthday, data.birthday.take(10))

    }

    private object NoopClickListener : (View) -> Unit {
        override fun invoke(p1: View) {
        }
    }

    private class ErrorInfoClickListener( val linkman:Linkman): (View) -> Unit {
        override fun invoke(p1: View) {
            showCustomToast(linkman.errorInfo)
        }
    }

}
