package app.util

/** The page an online customer-service session is opened from; [code] is sent as its "scene" parameter. */
enum class PageScene(val code: String) {
    PROFILE_CENTER("personal_center"),
}
