/*
 * Gives fragments a viewBinding(factory) extension that returns a FragmentViewBindingDelegate
 * built from the fragment and the View-to-binding factory.
 */
package app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.fenlatec.yuemiao.utils.FragmentViewBindingDelegate

inline fun <reified VB : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> VB
) = FragmentViewBindingDelegate(this, viewBindingFactory)
