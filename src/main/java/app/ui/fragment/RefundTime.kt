/*
 * Pairs a content string with a refund date string.
 */
package app.ui.fragment

data class RefundTime(
    val content: String,
    val date: String// 退款时间
)
