/*
 * A click handler that opens the web page screen with the vaccine factory's homepage as its "url"
 * argument. The bundle is filled before navigate is called inside apply.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

class OpenHomepageAltListener(private val vo: SubscribeVo, private val subDetailFragment: SubDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        Bundle().apply {
            putString("url", vo.vaccine.factoryHomepage)
            subDetailFragment.findNavController().navigate(R.id.h5Fragment2, this)
        }
    }
}
