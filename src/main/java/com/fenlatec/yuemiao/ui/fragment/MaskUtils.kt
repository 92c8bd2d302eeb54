package com.fenlatec.yuemiao.ui.fragment

/**
 * Keeps the first [origin] and the last [end] characters and replaces the part between them with '*'.
 * A two-character text gets its first character replaced.
 */
fun String.mask(origin:Int =1,end:Int =1): String {
    var text: String = this
    text = if (text.length > 2) {
        // The pattern needs at least origin + end + 1 characters. A shorter text does not match
        // and is returned unchanged. For example, "13812345678" becomes "1*********8".
        val regex = "^(.{$origin})(.+)(.{$end})$"
        text.replace(regex.toRegex(), MaskReplacer)
    } else if (text.length == 2 && text.isNotEmpty()) {
        val left: String = text[0].toString()
        val right: String = text.substring(1)
        "*$right"
    } else text
    return text
}

internal object MaskReplacer : (MatchResult) -> CharSequence {

    override fun invoke(match: MatchResult): CharSequence {
        val prefix = match.groupValues[1]
        // Each masked character becomes exactly one '*', so the length is preserved.
        val repeatLen = match.groupValues[2].length
        val postfix = match.groupValues[3]
        return prefix + "*".repeat(
            repeatLen
        ) + postfix
    }
}
