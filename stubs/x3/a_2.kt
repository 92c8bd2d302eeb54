// Stand-in for x3.a_2, the shortened androidx.compose.ui.viewinterop.AndroidViewBindingKt: a = AndroidViewBinding(
// inflate, modifier, update). It inflates the binding in an AndroidView and runs update on it.
@file:Suppress("UNCHECKED_CAST")

package x3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

object a_2 {
    @JvmStatic
    fun a(
        inflate: Function3<*, *, *, *>, modifier: Modifier?, update: Function1<*, *>?,
        composer: Any, changed: Int, mask: Int,
    ) {
        val factory = { context: Context ->
            val binding = (inflate as Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding>)(LayoutInflater.from(context), FrameLayout(context), false)
            binding.root.setTag(BINDING_TAG, binding)
            binding.root
        }
        val onUpdate = { view: View ->
            if (mask and 4 == 0 && update != null) (update as Function1<ViewBinding, Any?>)(view.getTag(BINDING_TAG) as ViewBinding)
        }
        // The changed flags are dropped, with 0 passed for changed and mask, so recomposition
        // skipping does not see the caller's flags.
        t1.CB.androidView(factory, if (mask and 2 != 0) Modifier else f2.mIn(modifier), onUpdate, t1.cx(composer), 0, 0)
    }

    private val BINDING_TAG = "x3.a_2.binding".hashCode()
}
