/*
 * Style ids for the dialogs; PermissionDialog passes the PermissionDialog style to its Dialog
 * superclass.
 */
package com.evrodor.xxpermission;

public final class R$style {
    public static final int PermissionDialog = 0x7f140198;
    public static final int PermissionDialog_TopTips = 0x7f140199;
    public static final int TopDialogAnimation = 0x7f140384;

    private R$style() {
    }
}
