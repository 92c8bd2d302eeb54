/*
 * A callback that hands a received region list to the picker: picker.w gets the list, then
 * picker.m is called.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.AllRegionDataVo
import org.jaaksi.pickerview.picker.a_2

// 服务器返回区域列表 —— 设置到 picker 并显示
class RegionCallback(val picker: a_2) : (List<AllRegionDataVo>) -> Unit {
    override fun invoke(list: List<AllRegionDataVo>) {
        picker.w(list)
        picker.m()
    }
}
