package com.fenlatec.yuemiao.network.bean

// share
data class ShareParams(
    var title: String = "",
    var desc: String = "",
    var link: String = "",
    var imgUrl: String = "",
    var platform: List<String>? = null,
    var card: Card = Card(),
    var miniProgram: MiniProgram? = null,
    var buriedPointInfo: BuriedPointInfo = BuriedPointInfo(),
    var cardImg: String = "",
    var linkAttchForCurrentURL: String = ""
)
