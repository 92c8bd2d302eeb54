package app.status

/** An order's status as the server codes it; the same codes and labels as OrderStatusOptions. */
enum class StatusCode(val code: Int, val text: String) {
    WAIT_PAY(-1, "待支付"), RESERVED(0, "已预约"), REFUNDING(5, "退款中"), FINISHED(9, "已完成"), CANCELED(10, "已取消");

    companion object {
        /** null for a code the app does not know. */
        fun fromCode(code: Int): StatusCode? = entries.firstOrNull { it.code == code }
    }
}

/** The label shown for the status; empty for an unknown one. */
fun StatusCode?.statusText(): String = this?.text ?: ""
