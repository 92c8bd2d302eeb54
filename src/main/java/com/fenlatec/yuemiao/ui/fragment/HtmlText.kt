package com.fenlatec.yuemiao.ui.fragment

import androidx.core.text.HtmlCompat

/** The plain text of an HTML fragment, trimmed; null for null input. */
fun htmlToText(html: String?): String? =
    html?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }
