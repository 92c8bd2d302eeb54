/*
 * Shows a single privilege in one pager page. onViewCreated writes three of its text fields and
 * loads its image URL with Glide. The lifecycle and visibility callbacks each call super first and
 * then pass this fragment, and any extra argument, to a_2.
 */
package vip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentPrivilegeTypeBinding
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import app.util.viewBinding
import kl.a_2

// The privilege page binding under the names this class uses (as PrivilegeItemFragment fills them).
private val FragmentPrivilegeTypeBinding.subtitleText get() = descriptionText
/**
 * Because detailText reads priceText, the privilege introduction ends up in the price view.
 */
private val FragmentPrivilegeTypeBinding.detailText get() = priceText

/**
 * 下级权益中心
 */
class PrivilegeTypeFragment() : Fragment(R.layout.fragment_privilege_type) {

    /**
     * When the system recreates this fragment it uses the no-arg constructor, and privilege then
     * keeps this empty default instead of the data passed in.
     */
    var privilege: VipHomeDataBeen.Privilege = VipHomeDataBeen.Privilege()
    val binding by viewBinding(FragmentPrivilegeTypeBinding::bind)
    constructor(data: VipHomeDataBeen.Privilege) : this() {
        this.privilege = data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view receiving each field: name goes to descriptionText, introduction to priceText,
        // and description to titleText.
        binding.subtitleText.text = privilege.name
        binding.detailText.text = privilege.introduction
        binding.titleText.text = privilege.description
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this)
            .load(privilege.introductionUrl)
            .into(binding.iconImage)
        // lifecycle events are passed on to the kl.a_2 helper
        a_2.b(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        a_2.f(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        a_2.c(this)
    }

    override fun onResume() {
        super.onResume()
        a_2.d(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        a_2.e(this, isVisibleToUser)
    }
}
