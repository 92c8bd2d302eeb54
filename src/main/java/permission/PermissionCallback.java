/*
 * Receives the result of a permission request; only onGranted has to be implemented.
 */
package permission;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public interface PermissionCallback {

    void onGranted();

    /**
     * The toast text comes from PermissionUtils.getPermissionText, so permissions it does not
     * recognize leave the group part of the message empty.
     */
    default void onDenied(Context context, List<String> permissions) {
        Toast.makeText(context, "获取" + PermissionUtils.getPermissionText(permissions) + "失败！", Toast.LENGTH_SHORT).show();
    }

    default void onDeniedPermanently(Context context, List<String> permissions) {
    }

}
