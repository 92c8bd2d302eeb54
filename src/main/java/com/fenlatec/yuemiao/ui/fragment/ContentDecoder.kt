package com.fenlatec.yuemiao.ui.fragment

/**
 * Turns the rich text of a message or announcement, as the server sends it (HTML whose markup may
 * come entity-escaped), into a page for the detail screen's web view. No content gives an empty page.
 */
object ContentDecoder {
    fun decode(content: String?): String =
        (content ?: "").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
            .replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&").wrapHtml()
}
