/*
 * Holds the integer layout id constant item_ad_express; the class cannot be instantiated.
 */
package com.evrodor.gromore;

public final class R$layout {
    public static final int item_ad_express = 0x7f0d0125;
    private R$layout() {
    }
}
