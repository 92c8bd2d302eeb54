/*
 * A click handler that opens the catalog destination and passes the catalog's id, converted to
 * Int, under the key "tagId".
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ShowCatalog

internal class NavigateToCatalogLambda(
    private val view: ComposeView,
    private val catalog: ShowCatalog
) : () -> Unit {
    override fun invoke() {
        // The NavController is looked up from the view when the click happens.
        view.findNavController().navigate(
            resId = R.id.nav_checkup_catalog,
            args = bundleOf("tagId" to catalog.id.toInt())
        )
    }
}
