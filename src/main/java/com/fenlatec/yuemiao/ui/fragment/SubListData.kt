/*
 * Supplies fixed lists of (label, code) and (colour, code) pairs for tabs and filters, and builds
 * a StatisticsGroups map from such pairs. filterTabs and toStatusTabs return a copy of statusTabs,
 * with entries removed when type is 2. The get functions hand out the shared lists directly.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.StatisticsGroups
import constant.OrderStatus
import app.status.statusText


//状态Tab列表数据
fun filterTabs(type: Int): List<Pair<String, Int>> {
    val status=getStatusTabs()
    // For type 2, entries whose code equals the WAIT_PAY or REFUNDING code are removed; any other
    // type keeps every tab.
    if(type==2){
        //类型为2时，不显示待付款和退款中
        return status.filter { it.second != OrderStatus.WAIT_PAY.code() &&  it.second != OrderStatus.REFUNDING.code()}.toMutableList()
    }else{
        return status.toMutableList()
    }
}

fun toStatusTabs(type: Int): List<Pair<String, Int>> {
    return filterTabs(type)
}



/**
 * JvmName gives Java callers a getter named statusTabsValue instead of the default name.
 */
@get:JvmName("statusTabsValue")
internal val statusTabs = listOf(
    OrderStatus.ALL.statusText() to OrderStatus.ALL.code(),
    OrderStatus.WAIT_PAY.statusText() to OrderStatus.WAIT_PAY.code(),
    OrderStatus.RESERVED.statusText() to OrderStatus.RESERVED.code(),
    OrderStatus.REFUNDING.statusText() to OrderStatus.REFUNDING.code(),
    OrderStatus.FINISHED.statusText() to OrderStatus.FINISHED.code(),
    OrderStatus.CANCELED.statusText() to OrderStatus.CANCELED.code()
)


@get:JvmName("filterLabelsValue")
internal val filterLabels = listOf(
    "全部" to 0, "待通知" to 1, "待续订" to 2,
    "已通知" to 3, "已失效" to 4
)


private val myVaccineTags = listOf(
    "#FFF03F13" to -1, "#FF1EC59B" to 0,"#FFF03F13" to 5, "#FF333333" to 9, "#FFDDDDDD" to 10
)

fun toStatisticsGroups(list: List<Pair<String,Int>>): StatisticsGroups {
    return buildStatisticsGroups(list)
}



@get:JvmName("statusColorsValue")
internal val statusColors = listOf(
    "#FFF03F13" to 5, "#FF1EC59B" to 1,"#FFFFB944" to 2, "#FF333333" to 3, "#FFDDDDDD" to 4
)

fun buildStatisticsGroups(list: List<Pair<String,Int>>): StatisticsGroups {
    // Each pair becomes its code as a string mapped to 0, so filterLabels gives {"0":0, "1":0,
    // "2":0, "3":0, "4":0}. Duplicate codes collapse into one key.
    return list.mapNotNull { it.second?.let { second -> second.toString() to 0 } }.toMap().let { StatisticsGroups(it) }
}

fun getColorTags(): List<Pair<String, Int>> {

    return myVaccineTags
}

fun getStatusTabs(): List<Pair<String,Int>> {
    return statusTabs
}

fun getStatusColors(): List<Pair<String,Int>> {
    return statusColors
}

fun getFilterLabels(): List<Pair<String,Int>> {
    return filterLabels
}
