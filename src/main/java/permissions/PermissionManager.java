/*
 * Checks and requests Android runtime permissions and reports the outcome through a
 * PermissionCallback. Callers pass one array or a list of arrays. These are flattened and filtered
 * down to the permissions not yet granted. Those are requested through ActivityCompat with a fixed
 * request code, after the activity is given a result action that wraps the callback. When nothing
 * is missing, the callback is told at once that permission was granted. onRequestResult maps a
 * grant-result array back onto a callback.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.lib.camerax.PictureCameraActivity;
import com.luck.lib.camerax.permissions.PermissionResultCallback;
import com.luck.lib.camerax.permissions.PermissionUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

  /**
   * Shared instance, created lazily by getInstance.
   */
  public static PermissionManager instance;

  /**
   * Check that all given permissions have been granted.
   *
   * @return true if every permission is granted
   */
  public static boolean hasPermissions(Context context, String[] permissions) {
    // Checks against the application context, and stops at the first permission not granted; an
    // empty array therefore returns true.
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context.getApplicationContext(), permission)
          != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public static PermissionManager getInstance() {
    // The outer check skips locking once an instance exists; the inner check, made under the class
    // lock, stops a thread that waited for the lock from creating a second instance.
    if (instance == null) {
      synchronized (PermissionManager.class) {
        if (instance == null) {
          instance = new PermissionManager();
        }
      }
    }
    return instance;
  }

  public void onRequestResult(int[] grantResults, PermissionCallback callback) {
    // The callback must be non-null here; onGranted runs only when PermissionUtil.isAllGranted
    // accepts the results, otherwise onDenied runs.
    if (PermissionUtil.isAllGranted(grantResults)) {
      callback.onGranted();
    } else {
      callback.onDenied();
    }
  }

  public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
    List<String[]> permissionGroup = new ArrayList<>();
    // Wraps the single array as a one-element group so both public overloads share one path.
    permissionGroup.add(permissions);
    requestPermissions(activity, permissionGroup, callback);
  }

  public void requestPermissions(Activity activity, List<String[]> permissionGroup, PermissionCallback callback) {
    // Every request made through the public overloads uses this same request code.
    requestPermissions(activity, permissionGroup, 10086, callback);
  }

  private void requestPermissions(Activity activity, List<String[]> permissionGroup, final int REQUEST_CODE, PermissionCallback callback) {
    // Only a PictureCameraActivity is acted on, since the result action is stored on that activity
    // type.
    if (activity instanceof PictureCameraActivity) {
      List<String> permissions = new ArrayList<>();
      for (String[] permissionGroup1 : permissionGroup) {
        for (String permission : permissionGroup1) {
          // Collects only the permissions still missing, so ones already granted are not asked for
          // again; a permission repeated across groups is added once for each time it appears.
          if (ContextCompat.checkSelfPermission(activity, permission)
              != PackageManager.PERMISSION_GRANTED) {
            permissions.add(permission);
          }
        }
      }
      // The result action is stored before the system request is made; a null callback stores a
      // null action.
      if (permissions.size() > 0) {
        ((PictureCameraActivity) activity).setPermissionsResultAction(callback == null ? null : new PermissionResultCallback() {
          @Override public void onGranted() { callback.onGranted(); }
          @Override public void onDenied() { callback.onDenied(); }
        });
        // Converts the list to the array form that ActivityCompat.requestPermissions takes.
        String[] permission = new String[permissions.size()];
        permissions.toArray(permission);
        ActivityCompat.requestPermissions(activity, permission, REQUEST_CODE);
      } else {
        // Nothing is missing, so success is reported straight away without a system dialog,
        // provided a callback was given.
        if (callback != null) {
          callback.onGranted();
        }
      }
    }
  }
}
