// Small working replacement for androidx.compose.ui:ui-viewbinding (Google's repository only, not on Maven Central):
// AndroidViewBinding(factory, modifier, update) inflates the binding inside a real AndroidView and runs update on it
// at each recomposition, as the library does.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

private const val BINDING_TAG = 0x7f0f_ffff

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context ->
            val binding = factory(LayoutInflater.from(context), FrameLayout(context), false)
            binding.root.setTag(BINDING_TAG, binding)
            binding.root
        },
        modifier = modifier,
        update = { view: View -> (view.getTag(BINDING_TAG) as T).update() },
    )
}
