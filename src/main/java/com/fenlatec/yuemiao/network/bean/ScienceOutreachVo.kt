/*
 * Holds one science outreach entry with its doctor and participant count; every field has a
 * default.
 */
package com.fenlatec.yuemiao.network.bean

data class ScienceOutreachVo(
    val id: Long = 0L,
    val title: String = "",
    val themeTitle: String = "",
    val cover: String = "",
    val doctorId: Long = 0L,
    val doctorName: String = "",
    val headerImg: String = "",
    val participantCount: Int = 0,
)
