package app.mitavio

/**
 * Outcome of an Alipay payment: resultStatus ("9000" = paid, "6001" = cancelled, ...), result and memo. Built from the
 * raw map payV2 returns (read by [parseResult]) or from the fields of a CPCN payment result.
 */
class PayResult(var resultStatus: String? = null, var result: String? = null, val isSuccess: Boolean = false) {
    var memo: String? = null
    private var raw: Map<String?, String?>? = null

    constructor(raw: Map<String?, String?>) : this() {
        this.raw = raw
        parseResult()
    }

    /** Reads resultStatus, result and memo from the raw map; a result built from fields keeps them. */
    fun parseResult() {
        val map = raw ?: return
        resultStatus = map["resultStatus"]
        result = map["result"]
        memo = map["memo"]
    }

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
