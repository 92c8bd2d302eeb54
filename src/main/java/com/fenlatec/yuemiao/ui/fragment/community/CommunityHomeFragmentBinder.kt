/*
 * Wraps the generated FragmentCommunityHomePageBinding.bind as a function value from a root View
 * to its binding, shared through the single BIND instance.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCommunityHomePageBinding

private class CommunityHomeFragmentBinder : (View) -> FragmentCommunityHomePageBinding {
    companion object {
        val BIND = CommunityHomeFragmentBinder()
    }

    override fun invoke(rootView: View): FragmentCommunityHomePageBinding {
        return FragmentCommunityHomePageBinding.bind(rootView)
    }
}
