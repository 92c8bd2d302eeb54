/*
 * Shows one privilege as a single pager page. Once the view exists, it fills three text views and
 * loads an image from the privilege's URL with Glide. It also reports hidden, pause, resume,
 * view-created and visible-hint events to FragmentLifecycleHook, each after the super call.
 */
package com.fenlatec.yuemiao.ui.fragment.vip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.util.viewBinding
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentPrivilegeTypeBinding
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import tracking.FragmentLifecycleHook

class PrivilegeItemFragment() : Fragment(R.layout.fragment_privilege_type) {

    private val binding by viewBinding(FragmentPrivilegeTypeBinding::bind)

    /**
     * Starts as an empty Privilege, and only the one-argument constructor replaces it. A fragment
     * the system recreates through the no-argument constructor therefore shows the empty default.
     */
    var privilege = VipHomeDataBeen.Privilege()

    constructor(data: VipHomeDataBeen.Privilege) : this() {
        privilege = data
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fields are mapped across: name goes to descriptionText, introduction to priceText,
        // description to titleText, and introductionUrl is the icon source.
        binding.descriptionText.text = privilege.name
        binding.priceText.text = privilege.introduction
        binding.titleText.text = privilege.description
        // Glide.with(this) binds the image request to this fragment's lifecycle, so the load stops
        // when the fragment goes away.
        Glide.with(this)
            .load(privilege.introductionUrl)
            .into(binding.iconImage)
        // The hook is called only after the views are filled, so it sees the bound content.
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
