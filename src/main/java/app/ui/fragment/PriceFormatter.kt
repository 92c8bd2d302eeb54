package app.ui.fragment

import com.fenlatec.yuemiao.ui.fragment.formatDecimalPrice
import com.fenlatec.yuemiao.ui.fragment.toDecimalFormat

// Price is given in cents and shown in yuan with two decimals
fun formatPrice(priceLong: Long): String {
    // Cents become yuan first, e.g. 12345 becomes 123.45 before formatting.
    return "¥ " + formatDecimalPrice((priceLong / 100.0).toDecimalFormat(2))
}
