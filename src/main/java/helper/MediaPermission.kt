package helper

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX

/**
 * Asks for read access to the media the caller is about to pick (type 1 images, 2 videos) and runs
 * [action] only when it is granted.
 */
fun Fragment.runOnFragment(type: Int, action: () -> Unit) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        listOf(if (type == 2) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    PermissionX.init(this).permissions(permissions).request { allGranted, _, _ ->
        if (allGranted) action()
    }
}
