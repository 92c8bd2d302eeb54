/*
 * Opens the link of a department entry. A non-empty appLinkUrl takes priority over linkUrl, and
 * nothing happens when both are empty.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateWithUrlCheck

class DepartmentLinkOpener(
    private val vo: DepartmentVo,
    private val fragment: VaccineProductListFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        if (vo.appLinkUrl.isNotEmpty()) {
            // Links in the app's own scheme, matched without regard to case, go to HomeActivity as
            // an explicit VIEW intent that carries the Uri as data. Any other appLinkUrl is opened
            // in the web fragment.
            if (vo.appLinkUrl.lowercase().startsWith("yuemiaoapp://")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setClass(fragment.requireContext(), HomeActivity::class.java)
                intent.data = Uri.parse(vo.appLinkUrl)
                fragment.requireContext().startActivity(intent)
            } else {
                view.findNavController().navigateWithUrlCheck(
                    R.id.action_product_list_fragment_to_webFragment,
                    Bundle().apply {
                        // The web fragment gets the address under the "url" key, the same key used
                        // for linkUrl below.
                        putString("url", vo.appLinkUrl)
                    }
                )
            }
        } else if (vo.linkUrl.isNotEmpty()) {
            view.findNavController().navigateWithUrlCheck(
                R.id.action_product_list_fragment_to_webFragment,
                Bundle().apply {
                    putString("url", vo.linkUrl)
                }
            )
        }
    }
}
