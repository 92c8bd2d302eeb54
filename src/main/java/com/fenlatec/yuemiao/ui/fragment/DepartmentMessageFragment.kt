/*
 * Fragment that inflates its layout through the constructor, exposes its view binding through a
 * delegate, and forwards each visibility and lifecycle callback to FragmentLifecycleHook after the
 * framework's own handling has run.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmentMessageDepartmentBinding
import tracking.FragmentLifecycleHook
import app.util.viewBinding

class DepartmentMessageFragment : Fragment(R.layout.fragment_message_department) {

    /**
     * The delegate turns the fragment's view into a binding with BindingFactory.
     */
    private val binding by viewBinding(BindingFactory)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onSetUserVisibleHint(this, isVisibleToUser)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    /**
     * Function object handed to the delegate; it binds an already inflated view rather than
     * inflating a new one.
     */
    object BindingFactory: Function1<View, FragmentMessageDepartmentBinding> {
        override fun invoke(p1: View): FragmentMessageDepartmentBinding {
            return FragmentMessageDepartmentBinding.bind(p1)
        }
    }
}
