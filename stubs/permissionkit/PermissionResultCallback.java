// Stand-in for the permission request library the xxpermission module wraps (XXPermissions, under a shortened
// package name; not on Maven Central): the result callback of one request.
package permissionkit;

import androidx.annotation.NonNull;

import java.util.List;

public interface PermissionResultCallback {
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
