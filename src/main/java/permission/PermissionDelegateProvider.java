/*
 * Lets a host activity receive the delegate that runs a permission request.
 */
package permission;

import com.evrodor.xxpermission.XXPermissionDelegate;

public interface PermissionDelegateProvider {

    /**
     * 设置权限申请代理类
     */
    void setDelegate(XXPermissionDelegate delegate);
}
