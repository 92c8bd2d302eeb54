package constant

import app.status.StatusCode
import app.status.statusText

/** The label of an order status ("已预约", "待支付", ...); empty for an unknown one. */
fun getStatusText(status: StatusCode?): String = status.statusText()
