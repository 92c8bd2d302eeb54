/*
 * A click handler for the department row's good-at view. It ignores the clicked view and
 * navigates, through the bound holder's item view, to the department index for vo.code.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.navigation.findNavController
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.network.bean.DepartmentVo

class DoctorClick(private val vo: DepartmentVo,private val holder: BaseViewHolder):(View) -> Unit {
    override fun invoke(p1: View) {
        val action = DepartmentListFragmentDirections.toDepartmentIndexAction(vo.code)
        holder.itemView.findNavController().navigate(action)
    }
}
