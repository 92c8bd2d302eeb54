// Stands in for the shortened name (from a shrunk build) of PermissionX's entry point as these callers use it:
// b = PermissionX.init(fragment), d = PermissionX.isGranted(context, permission). Hands on to the real PermissionX.
package ek

import android.content.Context
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

object b_2 {
    @JvmStatic fun b(fragment: Fragment): PermissionMediator = PermissionX.init(fragment)

    @JvmStatic fun d(context: Context, permission: String): Boolean = PermissionX.isGranted(context, permission)
}
