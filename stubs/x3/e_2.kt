// Stand-in for x3.e_2, the shortened androidx.compose.ui.viewinterop.AndroidView_androidKt (i2.a_2 in the second
// shrink): a = AndroidView(factory, modifier, update).
@file:Suppress("UNCHECKED_CAST")

package x3

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier

object e_2 {
    @JvmStatic
    fun a(factory: Any, modifier: Modifier?, update: Any?, composer: Any, changed: Int, mask: Int) =
        t1.CB.androidView(factory as Function1<Context, View>, f2.mIn(modifier), (update ?: { _: View -> }) as Function1<*, *>, t1.cx(composer), changed, mask)
}
