// Stands in for the shortened name (from a shrunk build) of coil.Coil: a = imageLoader(context), handing on to the
// real singleton image loader.
package j

import android.content.Context
import coil.Coil
import coil.ImageLoader

object a_2 {
    @JvmStatic
    fun a(context: Context): ImageLoader = Coil.imageLoader(context)
}
