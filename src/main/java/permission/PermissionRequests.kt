package permission

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.evrodor.xxpermission.annotaions.Permissions
import com.evrodor.xxpermission.annotaions.Title

/** The permissions the web pages ask for (pick a picture, scan a code); ApiFactory builds each request from its annotations. */
interface PermissionRequests {
    @Title("相册")
    @Permissions(Manifest.permission.READ_MEDIA_IMAGES)
    fun requestImages(activity: FragmentActivity): PermissionRequester

    @Title("存储")
    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun requestStorage(activity: FragmentActivity): PermissionRequester

    @Title("相机")
    @Permissions(Manifest.permission.CAMERA)
    fun requestCamera(activity: FragmentActivity): PermissionRequester

    companion object {
        private val requests by lazy { ApiFactory.getInstance().create(PermissionRequests::class.java) }
        fun get(): PermissionRequests = requests
    }
}
