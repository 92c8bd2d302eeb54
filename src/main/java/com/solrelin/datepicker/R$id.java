/*
 * Holds integer view IDs for the dialog's cancel and decide buttons and for the year, month, day,
 * hour and minute pickers in the dialog, date and time layouts.
 */
package com.solrelin.datepicker;

public final class R$id {
    public static final int btn_dialog_date_cancel = 2131362190;
    public static final int btn_dialog_date_decide = 2131362191;
    public static final int dayPicker_dialog = 2131362532;
    public static final int dayPicker_layout_date = 2131362533;
    public static final int hourPicker_layout_time = 2131362833;
    public static final int minutePicker_layout_time = 2131363325;
    public static final int monthPicker_layout_date = 2131363335;
    public static final int yearPicker_layout_date = 2131364644;

    private R$id() {
    }
}
