package com.fenlatec.yuemiao.network.bean

import org.jaaksi.pickerview.dataset.OptionDataSet

data class AllRegionDataVo(
    var childList: List<AllRegionDataVo> = arrayListOf(),
    var code: String = "",
    var name: String = ""
) :OptionDataSet{
    override fun toString(): String {
        return name
    }

    override fun getCharSequence(): CharSequence =  name

    // These region codes have no sub-levels of their own, so the region itself is offered as its only child
    fun getCopychildList(): List<AllRegionDataVo> =  if (listOf("11", "12", "50", "31").contains(code)){
            // Builds a new list on each call, and the copy's own childList is empty.
            mutableListOf(AllRegionDataVo(code = code, name = name))
    }else{
        childList
    }

    override fun getValue(): String = code

    /**
     * Returns the raw childList, not getCopychildList, so the four listed codes get no self-child
     * here.
     */
    override fun getSubs(): List<OptionDataSet> = childList
}
