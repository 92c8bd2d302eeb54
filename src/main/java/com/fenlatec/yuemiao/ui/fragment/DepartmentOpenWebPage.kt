/*
 * Navigates to the web fragment, passing the fragment's departmentCode under "url" and an empty
 * title in a Bundle.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

internal class DepartmentOpenWebPage(
    private val fragment: DepartmentIndexFragment,
) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle().apply {
            putString("url", fragment.departmentCode)
            putString("title", "")
        }
        fragment.findNavController().navigate(R.id.webFragment, bundle)
    }

    /**
     * Does the same as invoke, for callers that want a named method.
     */
    fun openWebPage() {
        invoke()
    }
}
