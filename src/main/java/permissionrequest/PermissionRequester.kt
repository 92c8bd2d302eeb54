/*
 * Builds a request for the fine location permission on behalf of an activity. getInstance returns
 * one shared instance, with(activity) wraps that activity in a Request, and request(callback)
 * passes the activity, three fixed texts and the permission list to a new
 * permission.PermissionRequester, along with the callback.
 */
package permissionrequest

import androidx.fragment.app.FragmentActivity
import com.evrodor.location.LocationPermissions
import permission.PermissionCallback
import permission.PermissionRequest

/** Asks for the location permission on behalf of an activity, through the app's permission requester. */
class PermissionRequester private constructor() {

    fun with(activity: FragmentActivity) = Request(activity)

    class Request(private val activity: FragmentActivity) {
        fun request(callback: PermissionCallback) {
            // The class made here is permission.PermissionRequester, a different class from this
            // one, and a new one is made on each call.
            permission.PermissionRequester(
                PermissionRequest(
                    activity,
                    "位置权限",
                    "用于为您推荐附近的接种门诊和服务",
                    "未获得位置权限，无法为您推荐附近的门诊",
                    LocationPermissions.fineLocationPermissions().toList(),
                )
            ).request(callback)
        }
    }

    companion object {
        private val instance = PermissionRequester()

        @JvmStatic
        fun getInstance() = instance
    }
}
