/*
 * Passes a loaded region list to the picker's w, then casts f's result to YueMiaoPickerDialog and
 * sets its title before calling m; the cast throws if f returns another type.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import com.fenlatec.yuemiao.view.YueMiaoPickerDialog
import org.jaaksi.pickerview.picker.a_2

internal class CurrentRegionCallback(private val picker: a_2) :
    (List<AllRegionDataVo>) -> Unit {
    override fun invoke(list: List<AllRegionDataVo>) {
        picker.w(list)
        (picker.f() as YueMiaoPickerDialog).titleView.text = "现居地区选择"
        picker.m()
    }
}
