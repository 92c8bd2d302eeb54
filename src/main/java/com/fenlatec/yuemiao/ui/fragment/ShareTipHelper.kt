package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import tracking.FragmentLifecycleHook

/** Small view helpers shared by the list and detail screens, and their page-lifecycle reports. */
object ShareTipHelper {
    /** Sets the text colour from a colour resource. */
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    fun onResume(fragment: Fragment) = FragmentLifecycleHook.onResume(fragment)

    fun onPause(fragment: Fragment) = FragmentLifecycleHook.onPause(fragment)

    fun onHiddenChanged(fragment: Fragment, hidden: Boolean) = FragmentLifecycleHook.onHiddenChanged(fragment, hidden)

    fun onViewCreated(fragment: Fragment, view: View, savedInstanceState: Bundle?) =
        FragmentLifecycleHook.onViewCreated(fragment, view, savedInstanceState)

    fun setUserVisibleHint(fragment: Fragment, isVisibleToUser: Boolean) =
        FragmentLifecycleHook.setUserVisibleHint(fragment, isVisibleToUser)
}
