package com.fenlatec.yuemiao.ui.fragment

/**
 * Whether a permission is held, refused (ask with an explanation or in settings) or may still be
 * asked for; flag is the name web pages get for it.
 */
enum class PermissionState(val flag: String) {
    GRANTED("granted"),
    DENIED("denied"),
    REQUESTABLE("prompt");

    val stateName: String get() = flag
}
