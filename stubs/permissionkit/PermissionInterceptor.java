// Stand-in for the permission request library the xxpermission module wraps (XXPermissions, under a shortened
// package name; not on Maven Central): hooks around one request.
package permissionkit;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface PermissionInterceptor {
    default void request(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionResultCallback callback) {
        PermissionLauncher.launch(activity, permissions, this, callback);
    }

    void onGranted(@NonNull Activity activity, @NonNull List<String> permissions, @NonNull List<String> granted, boolean allGranted, @Nullable PermissionResultCallback callback);

    void onDenied(@NonNull Activity activity, @NonNull List<String> permissions, @NonNull List<String> denied, boolean doNotAskAgain, @Nullable PermissionResultCallback callback);
}
