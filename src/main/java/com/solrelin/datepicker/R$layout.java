/*
 * Holds integer resource IDs of the dialog, date and time layout files.
 */
package com.solrelin.datepicker;

public final class R$layout {
    public static final int dialog_date = 2131558525;
    public static final int layout_date = 2131558732;
    public static final int layout_time = 2131558783;

    private R$layout() {
    }
}
