/*
 * Holds integer resource IDs for the wheel's text sizes, item spacing and margin dimensions; the
 * private constructor blocks instantiation.
 */
package com.solrelin.datepicker;

public final class R$dimen {
    public static final int WheelIndicatorSize = 2131165184;
    public static final int WheelItemHeightSpace = 2131165185;
    public static final int WheelItemSpace = 2131165186;
    public static final int WheelItemTextSize = 2131165187;
    public static final int WheelItemWidthSpace = 2131165188;
    public static final int WheelMargins = 2131165189;
    public static final int WheelSelectedItemTextSize = 2131165190;

    private R$dimen() {
    }
}
