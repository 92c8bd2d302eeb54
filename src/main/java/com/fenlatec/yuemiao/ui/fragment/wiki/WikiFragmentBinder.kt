/*
 * Binds an already inflated root view to FragmentWikiBinding through the generated bind method. It
 * does not inflate any views.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentWikiBinding

object WikiFragmentBinder : (View) -> FragmentWikiBinding {
    override fun invoke(p0: View): FragmentWikiBinding = FragmentWikiBinding.bind(p0)
}
