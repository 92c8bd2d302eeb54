package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import share.ShareImage

/** A web-page share (shareType 3) with title, description and link, as ShareUnifyBottom sends it. */
fun buildShareContent(context: Context, title: String, description: String, link: String): ShareImage =
    ShareImage().apply {
        this.title = title
        this.description = description
        this.link = link
        shareType = 3
    }
