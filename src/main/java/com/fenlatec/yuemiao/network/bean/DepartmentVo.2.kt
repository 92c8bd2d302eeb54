package com.fenlatec.yuemiao.network.bean

val DAYS = listOf("一","二","三","四","五","六","七")

val onTimeListToStr = { list: List<Days> ->
    list.map {
        var time = ""
        // 上午
        if (it.amStart != null) {
            // Without amStart only the afternoon part shows. The trailing space separates it from
            // the afternoon part.
            time = "上午" + it.amStart + "-" + it.amEnd + " "
        }
        // 下午
        if (it.pmStart != null) {
            time += "下午" + it.pmStart + "-" + it.pmEnd
        }
        var s = ""
        // A dateType other than 1, 2 or 3 yields an empty string.
        when (it.dateType) {
            // 设置星期：每周一 (上午8-12 下午14-17)
            1 -> {
                it.dateValueList?.forEach { u ->
                    if (u is Int) {
                        // Assumes Int values 1 to 7, so 1 gives "一"; any other Int throws. Non-Int
                        // values are appended as text.
                        s += DAYS[u - 1] + "、"
                    } else {
                        s += "$u、"
                    }
                }
                // Drops the trailing "、". With no values the result is "每周 (time)".
                s = "每周" + s.substringBeforeLast('、') + " ($time)"
            }
            // 设置每月某天：每月18日 (上午8-12 下午14-17)
            2 -> {
                it.dateValueList?.forEach { date ->
                    s += "$date、"
                }
                s = "每月" + s.substringBeforeLast('、') + "日 ($time)"
            }
            // 设置每月逢几某天：每月逢1日 (上午8-12 下午14-17)
            3 -> {
                it.dateValueList?.forEach { date ->
                    s += "$date、"
                }
                s = "每月逢" + s.substringBeforeLast('、') + "日 ($time)"
            }
        }
        s
    }
}

// 按属性名取值，未知属性返回 null
fun Days.getProperty(propertyName: String): Any? = when (propertyName) {
    "amStart" -> amStart
    "pmStart" -> pmStart
    "dateValue" -> dateValue
    "amEnd" -> amEnd
    "pmEnd" -> pmEnd
    "dateType" -> dateType
    else -> null
}

// 按属性名取值，未知属性返回 null
fun Days.getPropertyValue(propertyName: String): Any? = when (propertyName) {
    "amStart" -> amStart
    "pmStart" -> pmStart
    "dateValue" -> dateValue
    "amEnd" -> amEnd
    "pmEnd" -> pmEnd
    "dateType" -> dateType
    else -> null
}

fun equalTime(tarObj: Days, obj: Days, propsName: List<String>): Boolean = propsName.all {
    tarObj.getPropertyValue(it) == obj.getPropertyValue(it)
}

fun getFormattingTime(option: FormattingTime<Days>): List<String> {
    val tmpTime = mutableListOf<Days>()
    // 遍历源时间数据，并将其分类放置在格式化(type)时间dateValueList数据中
    option.originalData.forEach { dayTime ->
        val index = tmpTime.indexOfFirst {
            // Merges entries sharing the type value and every equalMerge property. An empty
            // equalMerge matches on type alone.
            it.getPropertyValue(option.type) == dayTime.getPropertyValue(option.type) && equalTime(
                it,
                dayTime,
                option.equalMerge
            )
        }
        if (index == -1) {
            // Copies with a fresh list so the source entry is not changed. The !! throws if the
            // value property is null or unknown.
            tmpTime.add(
                dayTime.copy(
                    dateValueList = mutableListOf(dayTime.getPropertyValue(option.value)!!)
                )
            )
        } else {
            // Example: weekdays 1 and 3 with equal times become one entry holding [1, 3], shown as
            // "每周一、三".
            tmpTime[index].dateValueList?.add(dayTime.getPropertyValue(option.value)!!)
        }
    }
    // 使用formatting格式化数据
    val res = option.formatting?.invoke(tmpTime)
    // Without a formatting function the result is empty.
    return res ?: emptyList()
}
