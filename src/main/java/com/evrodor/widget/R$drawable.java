/*
 * Holds the integer id of the drawable resource default_label_bg; it has no instances.
 */
package com.evrodor.widget;

public final class R$drawable {
    private R$drawable() {}

    public static final int default_label_bg = 0x7f0801bc;
}
