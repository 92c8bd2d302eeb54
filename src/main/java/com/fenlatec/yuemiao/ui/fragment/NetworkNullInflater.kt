/*
 * Wraps ActivityNetworkNullBinding.inflate as a three-argument function for AndroidViewBinding;
 * the LazyPagingItems footer uses it to embed the XML layout when the list is empty.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding

object NetworkNullInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ActivityNetworkNullBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        ActivityNetworkNullBinding.inflate(p1, p2, p3)
}
