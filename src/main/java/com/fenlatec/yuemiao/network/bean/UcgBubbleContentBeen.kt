/*
 * Pairs a bubble's content and end time with home-page post settings; defaults on every property
 * allow construction with no arguments.
 */
package com.fenlatec.yuemiao.network.bean

data class UcgBubbleContentBeen(
    val bubble: Bubble = Bubble(),
    val homePagePost: HomePagePost = HomePagePost()
) {
    data class Bubble(
        val content: String = "",
        val endTime: Long = 0
    )

    data class HomePagePost(
        val displayMore: Boolean = false,
        val sort: Int = 0,
        val title: String = ""
    )
}
