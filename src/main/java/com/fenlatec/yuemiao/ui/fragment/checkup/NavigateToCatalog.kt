/*
 * Click action for a catalog tile, used as a plain () -> Unit: it navigates through the view's
 * NavController to the recommend list, passing the catalog id as an Int under "tagId".
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ShowCatalog

internal class NavigateToCatalog(
    private val view: ComposeView,
    private val catalog: ShowCatalog,
) : () -> Unit {
    override fun invoke() {
        view.findNavController().navigate(R.id.recommendListFragment, bundleOf("tagId" to catalog.id.toInt()))
    }
}
