/*
 * Holds integer resource IDs of the two date picker dialog styles.
 */
package com.solrelin.datepicker;

public final class R$style {
    public static final int DatePickerBottomDialog = 2132017451;
    public static final int DatePickerDialogAnim = 2132017452;

    private R$style() {
    }
}
