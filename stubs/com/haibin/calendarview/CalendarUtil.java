// Stand-in for the CalendarView library's CalendarUtil (com.haibin:calendarview is not on Maven Central):
// the month grid arithmetic the app and the stand-in CalendarView use.
package com.haibin.calendarview;

public final class CalendarUtil {
    /** Shows six week rows whatever the month. */
    public static final int MODE_ALL_MONTH = 0;

    private CalendarUtil() {
    }

    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Padding cells before day 1; weekStart 1 = Sunday, 2 = Monday, 7 = Saturday. */
    public static int getMonthViewStartDiff(int year, int month, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int week = c.get(java.util.Calendar.DAY_OF_WEEK); // 1 = Sunday
        return (week - weekStart + 7) % 7;
    }

    public static int getMonthViewLineCount(int year, int month, int weekStart, int mode) {
        if (mode == MODE_ALL_MONTH) return 6;
        int cells = getMonthViewStartDiff(year, month, weekStart) + getMonthDaysCount(year, month);
        return (cells + 6) / 7;
    }

    /** Height of a month page: six rows in MODE_ALL_MONTH, else as many rows as the month needs. */
    public static int getMonthViewHeight(int year, int month, int itemHeight, int weekStart, int mode) {
        return itemHeight * getMonthViewLineCount(year, month, weekStart, mode);
    }

    public static int getMonthViewHeight(int year, int month, int itemHeight, int weekStart) {
        return getMonthViewHeight(year, month, itemHeight, weekStart, 2);
    }
}
