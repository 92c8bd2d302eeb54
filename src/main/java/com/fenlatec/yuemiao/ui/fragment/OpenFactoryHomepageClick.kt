/*
 * Click handler that opens the URL-loading destination with the factory homepage of the item's
 * first sub-item.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

/**
 * Button for opening the factory homepage.
 */
class OpenFactoryHomepageClick(
    private val item: VaccineItem,
    private val fragment: VaccineDetailFragment
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        val bundle = Bundle()
        // Reads only the first entry, so item.items must hold at least one element or indexing
        // throws.
        bundle.putString("url", item.items[0].factoryHomepage)
        fragment.findNavController()
            .navigate(
                R.id.a_load_url,
                bundle
            )
    }

}
