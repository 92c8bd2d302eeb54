/*
 * Integer ids of the two dialog layouts; the permission dialog inflates dialog_permision.
 */
package com.evrodor.xxpermission;

public final class R$layout {
    public static final int dialog_permision = 0x7f0d008e;
    public static final int dialog_permision_top_tips = 0x7f0d008f;

    private R$layout() {
    }
}
