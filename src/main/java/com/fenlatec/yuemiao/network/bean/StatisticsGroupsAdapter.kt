package com.fenlatec.yuemiao.network.bean

import ag.h_2
import ag.m_2
import ag.s_2

class StatisticsGroupsAdapter : h_2<StatisticsGroups>() {
    override fun fromJson(reader: m_2): StatisticsGroups? {
        // 开始解析整个对象
        reader.f()
        val map = mutableMapOf<String, Int>()
        while (reader.H() != m_2.c.END_OBJECT) {
            // 读取键
            val key = reader.D()
            // 读取值
            val value = reader.B().toInt()
            // A repeated key keeps only its last value.
            map[key] = value
        }
        // An empty object yields an empty map, so every property read on the result throws.
        return StatisticsGroups(map)
    }

    override fun toJson(writer: s_2, value: StatisticsGroups?) {
        // 开始序列化整个对象
        value?.let {
            writer.f()
            for ((key, v) in it.map) {
                // 写入键
                writer.A(key)
                // 写入值
                writer.c0(v)
            }
            writer.t()
        }
    }
}
