package com.fenlatec.yuemiao.network.bean

/** A clinic's "preferred" mark on list cards. */
data class Preferred(
    val title: String = "",
    val content: String = "",
    // the clinic's "good at" tags and its first preferred products (list cards)
    val labels: List<String> = emptyList(),
    val product: List<Product> = emptyList(),
)
