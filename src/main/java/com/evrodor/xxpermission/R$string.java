/*
 * Integer ids of string resources for dialog titles and button labels. PermissionDialog.Builder
 * resolves them through Context.getString before display. The private constructor prevents
 * instances.
 */
package com.evrodor.xxpermission;

public final class R$string {
    public static final int permission_agree = 0x7f130180;
    public static final int permission_cancel = 0x7f130181;
    public static final int permission_disagree = 0x7f130182;
    public static final int permission_not_granted_title = 0x7f130183;
    public static final int permission_request_title = 0x7f130184;
    public static final int permission_setting = 0x7f130185;

    private R$string() {
    }
}
