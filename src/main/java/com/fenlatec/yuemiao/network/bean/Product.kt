/*
 * Product record; business type codes other than 1001 and 2001 all map to the last display name.
 */
package com.fenlatec.yuemiao.network.bean

data class Product(
    val businessType: Int,
    val id: Long,
    val name: String,
    val price: Long,
) {
    val businessTypeName: String
        get() = when (businessType) {
            1001 -> "疫苗产品"
            2001 -> "体检产品"
            else -> "两癌产品"
        }
}
