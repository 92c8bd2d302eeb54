package app.mitavio

import android.view.View
import androidx.fragment.app.Fragment
import com.fenlatec.yuemiao.utils.FragmentViewBindingDelegate
import d6.a_2

/**
 * The delegate builds T from this fragment's view.
 */
fun <T : a_2> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
