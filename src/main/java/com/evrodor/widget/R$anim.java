/*
 * Holds integer animation resource ids used by name; the private constructor prevents instances.
 */
package com.evrodor.widget;

public final class R$anim {
    private R$anim() {}

    public static final int decelerate_cubic = 0x7f010027;

    public static final int decelerate_quint = 0x7f010028;

    public static final int dialog_enter = 0x7f01002d;

    public static final int dialog_exit = 0x7f01002e;
}
