// Stand-in for the permission request library the xxpermission module wraps (XXPermissions, under a shortened
// package name; not on Maven Central). Without the library's result fragment, a request answers at once from the
// current grants: granted ones go to onGranted, the rest to onDenied (not "never ask again").
package permissionkit;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionLauncher {
    private PermissionLauncher() {
    }

    public static void launch(Activity activity, List<String> permissions, PermissionInterceptor interceptor, PermissionResultCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                denied.add(p);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.onGranted(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.onDenied(activity, permissions, denied, false, callback);
        }
    }
}
