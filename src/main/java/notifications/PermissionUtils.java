/*
 * Static helpers for permission checks. One asks NotificationManagerCompat whether the app's
 * notifications are enabled. One returns a PermissionX request builder bound to an activity. One
 * compares ContextCompat's self-permission result with PERMISSION_GRANTED.
 */
package notifications;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * desc   : 权限工具
 */
public class PermissionUtils {

  /**
   * 通知是否开启
   */
  public static boolean isNotificationEnabled(@NonNull Context context) {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }

  /**
   * 创建一个请求权限
   */
  public static com.permissionx.guolindev.PermissionMediator newRequest(@NonNull FragmentActivity activity) {
    return com.permissionx.guolindev.PermissionX.init(activity);
  }

  /**
   * 是否有对应的权限
   */
  public static boolean hasPermission(@NonNull Context context, @NonNull String permission) {
    // Any result other than PERMISSION_GRANTED counts as not held.
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }
}
