/*
 * Outcome callback for a permission request: either granted or denied.
 */
package permissions;

public interface PermissionCallback {

  void onGranted();

  void onDenied();

}
