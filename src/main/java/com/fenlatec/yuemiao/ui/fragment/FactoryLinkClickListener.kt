/*
 * Click handler that opens the first vaccine entry's factory homepage in the in-app web view
 * destination, through the detail fragment's navigation controller.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.VaccineItem

class FactoryLinkClickListener(private val item: VaccineItem, private val instance: VaccineDetailFragment) : (View) -> Unit {
    operator override fun invoke(p1: View) {
        p1.openFactoryHomepage()
    }

    private fun View.openFactoryHomepage() {
        val bundle = Bundle()
        // Only index 0 is read, so an empty items collection throws an out-of-bounds exception
        // here.
        bundle.putString("url", item.items[0].factoryHomepage)
        instance.findNavController()
            .navigate(R.id.customWebViewActivity, bundle)
    }
}
