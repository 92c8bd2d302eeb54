package app.ui.fragment

/**
 * 订单状态筛选和颜色常量
 */
object OrderStatusOptions {
    
    /**
     * 订单状态筛选选项
     */
    val STATUS_FILTERS = listOf(
        "全部" to null, // 全部
        "待支付" to -1, // 待支付
        "已预约" to 0, // 已预约
        "退款中" to 5, // 退款中
        "已完成" to 9, // 已完成
        "已取消" to 10, // 已取消
    )
    
    /**
     * 订单状态颜色
     */
    val STATUS_COLORS = listOf(
        "#FFF03F13" to -1, // 待支付
        "#FF1EC59B" to 0, // 已预约
        "#FFF03F13" to 5, // 退款中
        "#FF333333" to 9, // 已完成
        "#FFDDDDDD" to 10, // 已取消
    )
    
    /**
     * 通知状态筛选选项
     */
    val NOTICE_FILTERS = listOf(
        "全部" to 0, // 全部
        "待通知" to 1, // 待通知
        "待续订" to 2, // 待续订
        "已通知" to 3, // 已通知
        "已失效" to 4, // 已失效
    )
    
    /**
     * 通知状态颜色
     */
    val NOTICE_COLORS = listOf(
        "#FFF03F13" to 5, // #FFF03F13
        "#FF1EC59B" to 1, // #FF1EC59B
        "#FFFFB944" to 2, // #FFFFB944
        "#FF333333" to 3, // #FF333333
        "#FFDDDDDD" to 4, // #FFDDDDDD
    )
}
