/*
 * Used as a function from View to binding, so a view can be passed wherever a binder function is
 * expected.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCheckupSubDetailBinding

object CheckUpSubDetailBinder : (View) -> FragmentCheckupSubDetailBinding {
    override fun invoke(view: View): FragmentCheckupSubDetailBinding {
        return FragmentCheckupSubDetailBinding.bind(view)
    }
}
