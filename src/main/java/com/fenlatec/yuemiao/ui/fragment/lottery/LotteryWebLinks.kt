package com.fenlatec.yuemiao.ui.fragment.lottery

import app.config.ServerConfig

/** The H5 page the lottery list's retrieve banner opens: the member (VIP) page of the web host. */
internal fun ServerConfig.getFullAltUrl(): String = "$webBasePath/#/member"
