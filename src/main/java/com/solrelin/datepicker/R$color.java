/*
 * Holds the integer resource IDs of the divider and selected-text colors.
 */
package com.solrelin.datepicker;

public final class R$color {
    public static final int com_solrelin_datepicker_divider = 2131099761;
    public static final int com_solrelin_datepicker_selectedTextColor = 2131099762;

    private R$color() {
    }
}
