/*
 * Integer ids for the top dialog's enter and exit animations; never instantiated.
 */
package com.evrodor.xxpermission;

public final class R$anim {
    public static final int dialog_top_enter = 0x7f010030;
    public static final int dialog_top_exit = 0x7f010031;

    private R$anim() {
    }
}
