package app.util

/**
 * Exposure counting of product rows: [getProductExposureData] runs the report block the first
 * time a product id is shown in this process, later binds of the same row do not report again. The block
 * runs later on the main thread, as a reply would (callers redraw the row from it, which a list may not do
 * while it binds).
 */
class VaccineStockApi private constructor() {
    private val exposed = HashSet<String>()

    fun getProductExposureData(productId: String, report: () -> Unit) {
        val first = synchronized(exposed) { exposed.add(productId) }
        if (first) android.os.Handler(android.os.Looper.getMainLooper()).post(report)
    }

    companion object {
        val instance by lazy { VaccineStockApi() }
    }
}
