/*
 * Binds an already inflated view to the pager item binding without inflating anything.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.view.View
import com.fenlatec.yuemiao.databinding.FragmentCommunityPagerItemBinding

val ContentBindingFactory: (View) -> FragmentCommunityPagerItemBinding =
    FragmentCommunityPagerItemBinding::bind
