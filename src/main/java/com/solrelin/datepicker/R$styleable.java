/*
 * Groups attribute IDs into arrays, one per picker view, each paired with index constants that
 * give an attribute's position in its array. A view passes an array to obtainStyledAttributes and
 * reads values from the returned TypedArray by these indices. Every index must therefore match the
 * position of the matching R$attr ID. Each array lists its IDs in ascending order, which fixes the
 * index numbering.
 */
package com.solrelin.datepicker;

public final class R$styleable {
    /**
     * Holds fourteen attribute IDs for the date picker. For example, index 2 is 2130969248, the
     * same value as R$attr.itemTextColor, which DatePicker_itemTextColor names.
     */
    public static final int[] DatePicker = {2130969157, 2130969222, 2130969248, 2130969249, 2130969251, 2130969746, 2130969747, 2130970024, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970234};
    /**
     * Inserting or reordering an entry in DatePicker shifts the later positions, so the array and
     * these constants must change together.
     */
    public static final int DatePicker_halfVisibleItemCount = 0;
    public static final int DatePicker_itemHeightSpace = 1;
    public static final int DatePicker_itemTextColor = 2;
    public static final int DatePicker_itemTextSize = 3;
    public static final int DatePicker_itemWidthSpace = 4;
    public static final int DatePicker_selectedTextColor = 5;
    public static final int DatePicker_selectedTextSize = 6;
    public static final int DatePicker_textGradual = 7;
    public static final int DatePicker_wheelCurtain = 8;
    public static final int DatePicker_wheelCurtainBorder = 9;
    public static final int DatePicker_wheelCurtainBorderColor = 10;
    public static final int DatePicker_wheelCurtainColor = 11;
    public static final int DatePicker_wheelCyclic = 12;
    public static final int DatePicker_zoomInSelectedItem = 13;
    /**
     * Holds the same fourteen IDs in the same order as DatePicker, so each hour-and-minute index
     * equals its date picker counterpart.
     */
    public static final int[] HourAndMinutePicker = {2130969157, 2130969222, 2130969248, 2130969249, 2130969251, 2130969746, 2130969747, 2130970024, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970234};
    public static final int HourAndMinutePicker_halfVisibleItemCount = 0;
    public static final int HourAndMinutePicker_itemHeightSpace = 1;
    public static final int HourAndMinutePicker_itemTextColor = 2;
    public static final int HourAndMinutePicker_itemTextSize = 3;
    public static final int HourAndMinutePicker_itemWidthSpace = 4;
    public static final int HourAndMinutePicker_selectedTextColor = 5;
    public static final int HourAndMinutePicker_selectedTextSize = 6;
    public static final int HourAndMinutePicker_textGradual = 7;
    public static final int HourAndMinutePicker_wheelCurtain = 8;
    public static final int HourAndMinutePicker_wheelCurtainBorder = 9;
    public static final int HourAndMinutePicker_wheelCurtainBorderColor = 10;
    public static final int HourAndMinutePicker_wheelCurtainColor = 11;
    public static final int HourAndMinutePicker_wheelCyclic = 12;
    public static final int HourAndMinutePicker_zoomInSelectedItem = 13;
    /**
     * This empty array yields a TypedArray with no entries and has no index constants.
     */
    public static final int[] MonthPicker = new int[0];
    /**
     * Holds nineteen IDs: the DatePicker set plus currentItemPosition, the three indicator
     * attributes and itemMaximumWidthText. Shared attributes therefore sit at different indices
     * than in DatePicker.
     */
    public static final int[] WheelPicker = {2130968941, 2130969157, 2130969209, 2130969210, 2130969211, 2130969222, 2130969229, 2130969248, 2130969249, 2130969251, 2130969746, 2130969747, 2130970024, 2130970182, 2130970183, 2130970184, 2130970185, 2130970186, 2130970234};
    /**
     * currentItemPosition has the lowest ID, so it takes index 0 and pushes halfVisibleItemCount
     * to 1, whereas that attribute is 0 in DatePicker.
     */
    public static final int WheelPicker_currentItemPosition = 0;
    public static final int WheelPicker_halfVisibleItemCount = 1;
    public static final int WheelPicker_indicatorText = 2;
    public static final int WheelPicker_indicatorTextColor = 3;
    public static final int WheelPicker_indicatorTextSize = 4;
    public static final int WheelPicker_itemHeightSpace = 5;
    public static final int WheelPicker_itemMaximumWidthText = 6;
    public static final int WheelPicker_itemTextColor = 7;
    public static final int WheelPicker_itemTextSize = 8;
    public static final int WheelPicker_itemWidthSpace = 9;
    public static final int WheelPicker_selectedTextColor = 10;
    public static final int WheelPicker_selectedTextSize = 11;
    public static final int WheelPicker_textGradual = 12;
    public static final int WheelPicker_wheelCurtain = 13;
    public static final int WheelPicker_wheelCurtainBorder = 14;
    public static final int WheelPicker_wheelCurtainBorderColor = 15;
    public static final int WheelPicker_wheelCurtainColor = 16;
    public static final int WheelPicker_wheelCyclic = 17;
    public static final int WheelPicker_zoomInSelectedItem = 18;
    /**
     * endYear's ID is lower than startYear's, so endYear comes first at index 0 and startYear
     * follows at index 1.
     */
    public static final int[] YearPicker = {2130969052, 2130969901};
    public static final int YearPicker_endYear = 0;
    public static final int YearPicker_startYear = 1;

    /**
     * The private constructor blocks instantiation, leaving only the static members usable.
     */
    private R$styleable() {
    }
}
