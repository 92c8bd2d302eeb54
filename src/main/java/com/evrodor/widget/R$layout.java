/*
 * Holds the integer layout resource id action_sheet_dialog; it has no instances.
 */
package com.evrodor.widget;

public final class R$layout {
    private R$layout() {
    }

    public static final int action_sheet_dialog = 0x7f0d002d;
}
