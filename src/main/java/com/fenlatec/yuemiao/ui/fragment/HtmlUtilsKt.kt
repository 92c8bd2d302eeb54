/*
 * Turns an HTML string into plain text by removing script and style blocks with their content,
 * then every tag, then all whitespace.
 */
package com.fenlatec.yuemiao.ui.fragment

import java.util.regex.Pattern

fun stripHtml(htmlStr: String): String {
    val scriptPattern =
        Pattern.compile("<script[^>]*?>[\\s\\S]*?<\\/script>", Pattern.CASE_INSENSITIVE)
    val stylePattern = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", Pattern.CASE_INSENSITIVE)
    val htmlPattern = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
    val spacePattern = Pattern.compile("\\s*|\t|\r|\n", Pattern.CASE_INSENSITIVE)

    var result = scriptPattern.matcher(htmlStr).replaceAll("")
    result = stylePattern.matcher(result).replaceAll("")
    result = htmlPattern.matcher(result).replaceAll("")
    // This pattern also matches spaces between words, so "<p>a b</p>" becomes "ab".
    result = spacePattern.matcher(result).replaceAll("")
    return result.trim { it <= ' ' }
}
