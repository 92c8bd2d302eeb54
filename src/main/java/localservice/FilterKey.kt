package localservice

/** One search of the local-service list: the region code and the product type (null: all). */
data class FilterKey(val region: String, val typeId: Int?)
