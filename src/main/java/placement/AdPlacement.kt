package placement

/** Where an ad is shown, as reported with its clicks. */
enum class AdPlacement(val title: String) {
    APP_STARTUP_SCREEN("APP启动屏"),
}
