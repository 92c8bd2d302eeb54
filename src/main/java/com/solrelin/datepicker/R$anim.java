/*
 * Holds the integer resource IDs of the two dialog animation resources.
 */
package com.solrelin.datepicker;

public final class R$anim {
    public static final int com_solrelin_datepicker_dialog_in = 2130771992;
    public static final int com_solrelin_datepicker_dialog_out = 2130771993;

    private R$anim() {
    }
}
