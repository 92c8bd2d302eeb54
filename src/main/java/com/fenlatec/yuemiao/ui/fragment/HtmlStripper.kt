/*
 * Strips script and style blocks, then every remaining tag, then all whitespace, returning the
 * bare text of an HTML string.
 */
package com.fenlatec.yuemiao.ui.fragment

import java.util.regex.Pattern

/**
 * 移除HTML Body里的标签<p>
 * **/
fun stripHtml(htmlStr: String): String {
    var htmlStr: String = htmlStr
    val regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>" //定义script的正则表达式
    val regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>" //定义style的正则表达式
    val regEx_html = "<[^>]+>" //定义HTML标签的正则表达式
    val regEx_space = "\\s*|\t|\r|\n" //定义空格回车换行符
    val p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE)
    // Script and style blocks go first, content included, since the generic tag pass would leave
    // their code behind as text.
    htmlStr = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE)
        .matcher(htmlStr)
        .replaceAll("") //过滤script标签
    htmlStr = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE)
        .matcher(htmlStr)
        .replaceAll("") //过滤style标签
    htmlStr = p_html.matcher(htmlStr).replaceAll("") //过滤html标签
    // The \s* branch matches every whitespace run, so spaces between words go too: "<p>a b</p>"
    // becomes "ab".
    htmlStr = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE)
        .matcher(htmlStr)
        .replaceAll("") // 过滤空格回车标签
    return htmlStr.trim { it <= ' ' } //返回文本字符串
}
