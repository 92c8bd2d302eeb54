/*
 * Turns a root view into a FragmentWikiBinding by calling the generated bind method.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentWikiBinding

 internal object ViewBinder : (View) -> FragmentWikiBinding {
    override fun invoke(viewRoot: View) = FragmentWikiBinding.bind(viewRoot)
}
