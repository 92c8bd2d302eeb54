/*
 * Base activity that keeps the permission delegate given to it and forwards activity results to
 * that delegate after the normal handling.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Intent
import com.evrodor.common.CommonActivity
import com.evrodor.xxpermission.XXPermissionDelegate
import permission.PermissionDelegateProvider

open class BaseActivity : CommonActivity(), PermissionDelegateProvider {
    private var permissionDelegate: XXPermissionDelegate? = null

    override fun setDelegate(permissionDelegate: XXPermissionDelegate?) {
        this.permissionDelegate = permissionDelegate;
    }

    override fun releaseResources() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so the usual result handling comes first. This does nothing until
        // setDelegate has been called.
        permissionDelegate?.onActivityResult(this, requestCode, resultCode, data);
    }
}
