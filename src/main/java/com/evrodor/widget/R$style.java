/*
 * Holds integer style resource ids for the dialog and animation styles named below; it has no
 * instances.
 */
package com.evrodor.widget;

public final class R$style {
    private R$style() {
    }

    public static final int BaseDialog = 0x7f14011f;

    public static final int MenuDialogAnimation = 0x7f140195;

    public static final int MenuDialogStyle = 0x7f140196;
}
