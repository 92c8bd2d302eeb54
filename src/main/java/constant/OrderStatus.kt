package constant

/**
 * An order's status as the server codes it (app.ui.fragment.OrderStatusOptions): code() is the
 * status value, statusText() its label. ALL is the "all orders" tab: its -2 is no order's status,
 * so no order matches it as its own status.
 */
enum class OrderStatus(private val code: Int, private val text: String) {
    ALL(-2, "全部"),
    WAIT_PAY(-1, "待支付"),
    RESERVED(0, "已预约"),
    REFUNDING(5, "退款中"),
    FINISHED(9, "已完成"),
    CANCELED(10, "已取消");

    fun code(): Int = code

    fun statusText(): String = text
}
