package com.fenlatec.yuemiao.ui.fragment

/** Cleans survey HTML before it is encoded: drops script/style blocks and inline event handlers. */
internal object HtmlSanitizer {
    private val blocks = Regex("(?is)<(script|style)[^>]*>.*?</\\1\\s*>")
    private val handlers = Regex("(?i)\\son\\w+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)")

    fun sanitize(html: String): String = html.replace(blocks, "").replace(handlers, "")
}
