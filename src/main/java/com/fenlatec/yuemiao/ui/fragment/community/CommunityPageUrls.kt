package com.fenlatec.yuemiao.ui.fragment.community

import app.config.ServerConfig

/**
 * A user's home page in the community web pages, opened from an author's avatar or name; formatUk
 * fills in the user id (%d) and the URL-safe token (%s). (ServerConfig does not name it yet.)
 */
val ServerConfig.loginUrl: String get() = "$webBasePath/#/user-home?userId=%d&uk=%s"
