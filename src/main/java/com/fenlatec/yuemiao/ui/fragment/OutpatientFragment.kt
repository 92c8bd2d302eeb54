/*
 * Fragment showing the outpatient layout, with its view binding obtained through
 * BindOutpatientBinding. Each of its pause, resume, visibility-hint, hidden-state and view-created
 * callbacks calls the superclass first and then passes the same arguments to
 * FragmentLifecycleHook.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.R
import tracking.FragmentLifecycleHook
import app.util.viewBinding

class OutpatientFragment : Fragment(R.layout.fragment_outpatient) {

    private val binding by viewBinding(BindOutpatientBinding)


    override fun onPause() {
        super.onPause()
        // The hook runs after super, so it observes the fragment after the framework has handled
        // the event; every override below keeps this order.
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }
}
