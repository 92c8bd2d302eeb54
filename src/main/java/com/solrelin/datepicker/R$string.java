/*
 * Holds integer resource IDs of the cancel, decide, hour and minute label strings; the class
 * cannot be instantiated.
 */
package com.solrelin.datepicker;

public final class R$string {
    public static final int solrelin_datepicker_cancel = 2131952146;
    public static final int solrelin_datepicker_decide = 2131952147;
    public static final int solrelin_datepicker_hour = 2131952148;
    public static final int solrelin_datepicker_minute = 2131952149;

    private R$string() {
    }
}
