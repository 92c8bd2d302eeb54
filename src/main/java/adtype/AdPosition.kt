package adtype

/** Where an ad is placed; pageName and positionName are what click reports carry. */
enum class AdPosition(val pageName: String, val positionName: String) {
    MY_CENTER_RECOMMENDATION("个人中心", "热门服务")
}
