/*
 * Rebuilds the rows from the current catalog value on each call: 19 catalogs give rows of 8, 8 and
 * 3, and an empty list gives no rows.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.network.bean.ShowCatalog

import g0.i2_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 分类区：把分类列表按每 8 个一组切分成多行。
 */
class CatalogRowsLambda(
    private val catalogs: i2_2<List<ShowCatalog>>
) : Lambda<List<List<ShowCatalog>>>(0), Function0<List<List<ShowCatalog>>> {
    override fun invoke(): List<List<ShowCatalog>> {
        return CheckupCenterContent.readCatalogList(catalogs).chunked(8)
    }
}
