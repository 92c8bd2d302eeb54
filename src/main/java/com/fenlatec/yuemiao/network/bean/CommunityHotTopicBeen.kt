/*
 * Holds a hot-topic response: status fields around a list of topic Data entries, each with counts,
 * timing, follow flags and a CircleInfo of attention totals and recent users.
 */
package com.fenlatec.yuemiao.network.bean

data class CommunityHotTopicBeen(
    val code: String = "",
    val data: List<Data> = emptyList(),
    val msg: String = "",
    val notOk: Boolean = false,
    val ok: Boolean = false
) {
    data class Data(
        val attentionNum: Long = 0L,
        val beginTime: Int = 0,
        val endTime: Int = 0,
        val id: Long = 0L,
        val intro: String = "",
        val name: String = "",
        val tag: Int = 0,
        val viewNum: Long = 0L,
        val follow : Boolean = false,
        var followStatus : Boolean = false,//这个字段是手动控制是否关注的
        val status :Int=10,
        val img :String="",
        val postNum :Int=0,
        val circleInfo: CircleInfo = CircleInfo()
    )

    /**
     * As a member extension it can be called only where a CommunityHotTopicBeen is in scope; it
     * copies id, intro, name, beginTime and endTime into a Topic and drops the rest.
     */
    fun Data.toTopic() = Topic(
        id = id,
        intro = intro,
        name = name,
        beginTime = beginTime,
        endTime = endTime,
    )

    data class CircleInfo(
        val allAttentionNum: Int = 0,
        val latestUsers: List<LatestUser> = emptyList()
    ) {
        data class LatestUser(
            val headImg: String = "",
            val userId: Int = 0
        )
    }
}
