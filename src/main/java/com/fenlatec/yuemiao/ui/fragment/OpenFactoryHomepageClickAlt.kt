/*
 * Builds a click handler that opens the vaccine's factoryHomepage in publicH5Fragment through the
 * fragment's NavController, passing the address under "url".
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo

internal fun openFactoryHomepageClickAlt(vo: SubscribeVo, fragment: SubDetailFragment): (View) -> Unit = {
    fragment.findNavController().navigate(R.id.publicH5Fragment, Bundle().apply {
        putString("url", vo.vaccine.factoryHomepage)
    })
}
