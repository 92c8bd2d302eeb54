/*
 * Adds a viewBinding extension that lets any fragment get a ViewBinding by handing a
 * View-to-binding factory to FragmentViewBindingDelegate.
 */
package app.mitavio

import android.view.View
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.utils.FragmentViewBindingDelegate
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
