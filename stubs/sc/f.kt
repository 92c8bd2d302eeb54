// Stands in for the shortened name (from a shrunk build) of com.luck.picture.lib.basic.PictureSelector's factories:
// a = create(context), b = create(fragment), c = create(activity). Each answers the real PictureSelector (the callers'
// shortened chain members on it are mended in place).
package sc

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector

object f {
    @JvmStatic fun a(context: Context): PictureSelector = PictureSelector.create(context)

    @JvmStatic fun b(fragment: Fragment): PictureSelector = PictureSelector.create(fragment)

    @JvmStatic fun c(activity: FragmentActivity): PictureSelector = PictureSelector.create(activity)
}
