/*
 * View click handler that opens the web screen on a factory homepage URL.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

// Lambda to open factory homepage
class OpenFactoryHomepage(
    private val item: VaccineItem,
    private val fragment: VaccineDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val bundle = Bundle().apply {
            // The URL comes from the first child in item.items, which must exist and be a
            // VaccineItem, not from item itself.
            putString("url", (item.items[0] as VaccineItem).factoryHomepage)
        }
        fragment.findNavController()
            .navigate(R.id.action_vaccineDetail_to_web, bundle)
    }
}
