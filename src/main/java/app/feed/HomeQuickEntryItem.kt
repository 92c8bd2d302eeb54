package app.feed

/**
 * 快捷入口数据模型
 * @param name        入口名称
 * @param iconUrl     网络图标 URL（iconResId 为 null 时使用）
 * @param iconResId   本地资源图标，优先级高于 iconUrl
 * @param badge       角标文字，空串不显示
 * @param onClick     点击回调
 */
data class HomeQuickEntryItem(
    val iconUrl: String,
    val iconResId: Int? = null,
    val name: String,
    val badge: String = "",
    val exposeKey: Any? = null,
    val onExpose: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
)
