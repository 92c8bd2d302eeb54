/*
 * Click handler that opens the fragment's web view destination, passing the vaccine factory
 * homepage as the "url" argument.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class FactoryHomepageClickListenerCopy(
    private val vo: SubscribeVo,
    private val fragment: SubDetailFragment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.run {
            val bundle = Bundle().apply {
                // The homepage is put into the bundle as it is, with no check before navigating.
                putString("url", vo.vaccine.factoryHomepage)
            }
            findNavController().navigate(R.id.action_subDetailFragment_to_webViewFragment, bundle)
        }
    }

}
