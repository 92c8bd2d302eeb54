/*
 * Wraps ActivityNetworkNullBinding.inflate as a three-argument function so Compose's
 * AndroidViewBinding can inflate it; the YueMiao footer uses it for its empty state.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding

object EmptyStateInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ActivityNetworkNullBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        ActivityNetworkNullBinding.inflate(p1, p2, p3)
}
